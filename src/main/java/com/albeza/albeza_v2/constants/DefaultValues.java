/*
 * Defines a single string default, "1", and a source-only lint annotation that restricts marked
 * String values to it.
 */
package com.albeza.albeza_v2.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DefaultValues {

    public final static String DefaultStringOne = "1";

    @StringDef({DefaultStringOne})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StringSourceAnnotation {
    }
}
