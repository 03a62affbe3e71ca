/*
 * Runtime-retained class annotation whose value lists presenter types; on the same class
 * PresenterManager creates them after those of RequiresPresenter and CreatePresenter.
 */
package com.albeza.common.lib.inject.presenter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Short form of {@link RequiresPresenter}: {@code @Presenter(X.class)}. Its fields are marked
 * {@link Inject}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Presenter {
    /**
     * Has no default, so every use of the annotation must give it.
     */
    Class<?>[] value();
}
