/*
 * Re-exports a callback type under a second name without changing its behaviour.
 */
package com.albeza.albeza_v2.net.base;

import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * The request callbacks under the name the sign-in screen uses; they are the
 * {@link ResultCallbacks} ones.
 */
public interface BaseRequest {

    /**
     * Adds no members, so subclasses override the same callbacks as a
     * ResultCallbacks.ResultCallback.
     */
    abstract class ResultCallback<T> extends ResultCallbacks.ResultCallback<T> {
    }
}
