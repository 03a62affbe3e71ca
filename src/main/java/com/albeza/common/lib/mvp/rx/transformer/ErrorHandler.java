package com.albeza.common.lib.mvp.rx.transformer;

/**
 * The same error mapping as {@link ErrorResumeFunction}, under the name some presenters use.
 */
public class ErrorHandler extends ErrorResumeFunction {
}
