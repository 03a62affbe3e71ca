/*
 * Holds abstract callback bases whose alternative method names all funnel into one private
 * dispatcher per outcome. Whichever public name a model calls, the dispatcher calls every name in
 * turn under a reentrancy flag. Overridden names run, and default ones fall straight through.
 */
package com.albeza.albeza_v2.model.callback;

/**
 * The callbacks through which the request classes (models) report back to their presenters.
 * <p>
 * The models and presenters were written against several names for the same callback (onSuccess,
 * onSucceed or onResult; onFail, onFailure or onError). Each callback here answers to all of them:
 * whichever name the model calls, the one the presenter overrides runs (once).
 */
public interface ResultCallbacks {

    /**
     * One value: success(tag, data), failure(tag, msg).
     */
    abstract class ResultCallback<T> {
        /**
         * Set while a dispatch runs, so the default methods called back from inside it return
         * without dispatching again.
         */
        private boolean dispatching;

        /**
         * The default bodies only dispatch; an override replaces this, and a model using this name
         * then calls the override directly.
         */
        public void onSuccess(String tag, T data) {
            succeeded(tag, data);
        }

        public void onSucceed(String tag, T data) {
            succeeded(tag, data);
        }

        public void onResult(String tag, T data) {
            succeeded(tag, data);
        }

        public void onFail(String tag, String msg) {
            failed(tag, msg);
        }

        public void onFailure(String tag, String msg) {
            failed(tag, msg);
        }

        public void onError(String tag, String msg) {
            failed(tag, msg);
        }

        /**
         * Trace: a presenter overrides only onSucceed and the model calls onSuccess. The flag goes
         * up, onSuccess re-enters here and returns, onSucceed runs the override, and onResult
         * re-enters and returns, so the override runs once. Overriding two names runs both.
         */
        private void succeeded(String tag, T data) {
            if (dispatching) return;
            dispatching = true;
            try {
                onSuccess(tag, data);
                onSucceed(tag, data);
                onResult(tag, data);
            } finally {
                // Resetting in finally keeps a throwing handler from leaving the flag set and
                // silencing later results.
                dispatching = false;
            }
        }

        /**
         * Same scheme for failures: onFail, onFailure and onError are tried in that order.
         */
        private void failed(String tag, String msg) {
            if (dispatching) return;
            dispatching = true;
            try {
                onFail(tag, msg);
                onFailure(tag, msg);
                onError(tag, msg);
            } finally {
                dispatching = false;
            }
        }
    }

    /**
     * A Result's data with its code and count: success(tag, code, data, count), failure(tag, code,
     * msg).
     */
    abstract class ListResultCallback<T> {
        /**
         * Success here has two names, onSuccess and onSucceed, while failure keeps three; each
         * dispatcher calls only its own names.
         */
        private boolean dispatching;

        public void onSuccess(String tag, int code, T data, int count) {
            succeeded(tag, code, data, count);
        }

        public void onSucceed(String tag, int code, T data, int count) {
            succeeded(tag, code, data, count);
        }

        public void onFail(String tag, int code, String msg) {
            failed(tag, code, msg);
        }

        public void onFailure(String tag, int code, String msg) {
            failed(tag, code, msg);
        }

        public void onError(String tag, int code, String msg) {
            failed(tag, code, msg);
        }

        /**
         * An override of both success names sees each call once, onSuccess first, then onSucceed.
         */
        private void succeeded(String tag, int code, T data, int count) {
            if (dispatching) return;
            dispatching = true;
            try {
                onSuccess(tag, code, data, count);
                onSucceed(tag, code, data, count);
            } finally {
                dispatching = false;
            }
        }

        private void failed(String tag, int code, String msg) {
            if (dispatching) return;
            dispatching = true;
            try {
                onFail(tag, code, msg);
                onFailure(tag, code, msg);
                onError(tag, code, msg);
            } finally {
                dispatching = false;
            }
        }
    }

    /**
     * A value with its count: success(tag, data, count), failure(tag, msg).
     */
    abstract class ObjectCallback<T> {
        /**
         * Like ListResultCallback but without a code on either side; success carries a count.
         */
        private boolean dispatching;

        public void onSuccess(String tag, T data, int count) {
            succeeded(tag, data, count);
        }

        public void onSucceed(String tag, T data, int count) {
            succeeded(tag, data, count);
        }

        public void onFail(String tag, String msg) {
            failed(tag, msg);
        }

        public void onFailure(String tag, String msg) {
            failed(tag, msg);
        }

        public void onError(String tag, String msg) {
            failed(tag, msg);
        }

        private void succeeded(String tag, T data, int count) {
            if (dispatching) return;
            dispatching = true;
            try {
                onSuccess(tag, data, count);
                onSucceed(tag, data, count);
            } finally {
                dispatching = false;
            }
        }

        private void failed(String tag, String msg) {
            if (dispatching) return;
            dispatching = true;
            try {
                onFail(tag, msg);
                onFailure(tag, msg);
                onError(tag, msg);
            } finally {
                dispatching = false;
            }
        }
    }

    /**
     * A page of a list with the list's total: success(tag, code, data, count, total), failure(tag,
     * code, msg).
     */
    abstract class TeamListCallback<T> {
        /**
         * Only two names per outcome, onSuccess/onSucceed and onFail/onError; there is no
         * onFailure here, so a model must call one of those.
         */
        private boolean dispatching;

        public void onSuccess(String tag, int code, T data, int count, int total) {
            succeeded(tag, code, data, count, total);
        }

        public void onSucceed(String tag, int code, T data, int count, int total) {
            succeeded(tag, code, data, count, total);
        }

        public void onFail(String tag, int code, String msg) {
            failed(tag, code, msg);
        }

        public void onError(String tag, int code, String msg) {
            failed(tag, code, msg);
        }

        private void succeeded(String tag, int code, T data, int count, int total) {
            if (dispatching) return;
            dispatching = true;
            try {
                onSuccess(tag, code, data, count, total);
                onSucceed(tag, code, data, count, total);
            } finally {
                dispatching = false;
            }
        }

        /**
         * Overriding both failure names runs onFail first, then onError.
         */
        private void failed(String tag, int code, String msg) {
            if (dispatching) return;
            dispatching = true;
            try {
                onFail(tag, code, msg);
                onError(tag, code, msg);
            } finally {
                dispatching = false;
            }
        }
    }

    /**
     * A request sent to an endpoint chosen by its api id: success(tag, apiId, body), failure(tag,
     * apiId, code, msg).
     */
    abstract class RequestCallback2 {
        /**
         * Only failures are dispatched; success has a single name.
         */
        private boolean dispatching;

        /**
         * Empty default, routed nowhere: a caller that does not override onSuccess receives
         * nothing on success.
         */
        public void onSuccess(String tag, String apiId, String result) {
        }

        public void onFailure(String tag, String apiId, int code, String msg) {
            failed(tag, apiId, code, msg);
        }

        public void onError(String tag, String apiId, int code, String msg) {
            failed(tag, apiId, code, msg);
        }

        /**
         * A model calling onFailure reaches an onError override through this dispatcher, and the
         * reverse.
         */
        private void failed(String tag, String apiId, int code, String msg) {
            if (dispatching) return;
            dispatching = true;
            try {
                onFailure(tag, apiId, code, msg);
                onError(tag, apiId, code, msg);
            } finally {
                dispatching = false;
            }
        }
    }
}
