/*
 * Defines three int flags with the values 1 to 3, and a source-only lint annotation that restricts
 * marked int values to exactly these three.
 */
package com.albeza.albeza_v2.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IntFlags {

    public final static int IntOne = 1;
    public final static int IntTwo = 2;
    public final static int IntThree = 3;

    @IntDef({IntOne, IntTwo, IntThree})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IntSourceAnnotation {
    }
}
