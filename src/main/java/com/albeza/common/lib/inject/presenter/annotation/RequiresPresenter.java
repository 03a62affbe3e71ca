/*
 * Class annotation retained at runtime so PresenterManager can read it by reflection, from the top
 * base class down; each listed type becomes one presenter unless an instance already created
 * matches it.
 */
package com.albeza.common.lib.inject.presenter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a screen (activity, fragment or view) to name the presenters that its base class creates
 * and attaches. Fields marked {@link InjectPresenter} then receive them.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    /**
     * Empty by default, in which case only the marked fields create presenters.
     */
    Class<?>[] presenter() default {};
}
