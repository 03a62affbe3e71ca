package com.albeza.albeza_v2.ui.view;

public class ActionSheetDialog {
}
