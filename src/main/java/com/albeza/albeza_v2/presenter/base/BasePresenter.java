/*
 * Holds the view, a request tag and one shared parameter map for a request class, and hands out
 * the Api from RetrofitManager. Every constructor ends in the (tag, view) constructor, which sets
 * all four tag fields to the same string. Each parameter-map field is a final reference to the one
 * HashMap, so an entry written under any name can be read under every name.
 */
package com.albeza.albeza_v2.presenter.base;

import com.albeza.albeza_v2.api.Api;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.common.lib.mvp.ui.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request classes (models): each makes one Api call for the view it was made with and
 * reports back through a callback.
 * <p>
 * The subclasses were written against several names for the same things: the request tag handed
 * to the observers is tag, mTag, mContext or context; the request parameters that a call merges
 * the caller's map into are params, mParams, paramsMap, baseParams, mParamsMap, mRequestParams or
 * requestParams. Each set of names here is one value.
 */
public abstract class BasePresenter {

    /**
     * Null when the object is built with the boolean constructor.
     */
    protected BaseView mView;

    protected String tag;
    protected String mTag;
    protected String mContext;
    protected String context;

    protected final Map<String, Object> params = new HashMap<>();
    protected final Map<String, Object> mParams = params;
    protected final Map<String, Object> paramsMap = params;
    protected final Map<String, Object> baseParams = params;
    protected final Map<String, Object> mParamsMap = params;
    protected final Map<String, Object> mRequestParams = params;
    protected final Map<String, Object> requestParams = params;

    public BasePresenter(BaseView view) {
        this(null, view);
    }

    public BasePresenter(String tag, BaseView view) {
        this.mView = view;
        // A null tag falls back to the runtime class's simple name. For example, a subclass named
        // AppointBrandPresenter gets the tag "AppointBrandPresenter".
        this.tag = tag != null ? tag : getClass().getSimpleName();
        this.mTag = this.tag;
        this.mContext = this.tag;
        this.context = this.tag;
    }

    /**
     * For a request made without a view (no loading indicator, no lifecycle binding).
     */
    public BasePresenter(boolean withoutView) {
        // The flag's value is not read: true and false both give a null view and the class-name
        // tag.
        this(null, null);
    }

    /**
     * All four getters return this same RetrofitManager service. The three wrappers only add the
     * other names that subclasses call.
     */
    protected Api getApiService() {
        return RetrofitManager.getInstance().getApiService();
    }

    protected Api apiService() {
        return getApiService();
    }

    protected Api getService() {
        return getApiService();
    }

    protected Api getApi() {
        return getApiService();
    }
}
