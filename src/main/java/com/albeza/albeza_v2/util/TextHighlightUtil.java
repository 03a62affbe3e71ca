package com.albeza.albeza_v2.util;

public class TextHighlightUtil {
}
