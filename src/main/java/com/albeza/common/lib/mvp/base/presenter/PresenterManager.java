/*
 * Reflection-based presenter factory for one screen. of runs two passes: createListed builds every
 * type named in the three class annotations, base class first, and injectFields then fills each
 * marked field with a matching presenter, creating one when none matches. Both passes go through
 * find, so a type already covered by an instance, including an instance of a subclass, is never
 * built twice. The resulting list, in creation order, is what get and PresenterHelper see.
 */
package com.albeza.common.lib.mvp.base.presenter;

import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.Inject;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.Presenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates the presenters a screen names in {@link RequiresPresenter}, {@link CreatePresenter} or
 * {@link Presenter} and puts them into its fields marked {@link InjectPresenter},
 * {@link PresenterVariable} or {@link Inject}.
 * <p>
 * A presenter is built with its no-argument constructor, or else with a one-argument constructor
 * that takes the screen (the request classes take the screen as their view). A listed type that
 * cannot be built (an interface, say) is skipped. A marked field whose type no listed presenter
 * matches gets a presenter of its own type.
 */
public class PresenterManager {

    /**
     * The screen: passed to single-argument presenter constructors and given the injected fields.
     */
    private final Object owner;
    /**
     * Creation order, so index 0 is the first type listed on the top-most annotated class.
     */
    private final List<Object> presenters = new ArrayList<>();

    private PresenterManager(Object owner) {
        this.owner = owner;
    }

    public static PresenterManager of(Object owner) {
        PresenterManager manager = new PresenterManager(owner);
        // Listed types are created first, so a field whose type was listed receives that instance
        // rather than a new one.
        manager.createListed();
        manager.injectFields();
        return manager;
    }

    /**
     * The presenter at {@code index} in the order the annotations list them.
     */
    @SuppressWarnings("unchecked")
    public <P> P get(int index) {
        // An out-of-range index returns null instead of throwing; the cast is unchecked, so a
        // wrong P surfaces as a ClassCastException where the caller assigns it.
        if (index < 0 || index >= presenters.size()) {
            return null;
        }
        return (P) presenters.get(index);
    }

    public List<Object> getPresenters() {
        // Read-only but live: presenters added later show through it.
        return Collections.unmodifiableList(presenters);
    }

    private void createListed() {
        // Superclass annotations first, so the screen's own list follows a base screen's.
        List<Class<?>> hierarchy = new ArrayList<>();
        // Inserting each class at the front reverses the walk. Example: for B extends A extends
        // Object, the list becomes [A, B], so A's annotations are read first.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            // These annotations are not @Inherited, so getAnnotation returns only the ones
            // declared on c itself and each class contributes its own list once.
            RequiresPresenter requires = c.getAnnotation(RequiresPresenter.class);
            if (requires != null) {
                createAll(requires.presenter());
            }
            CreatePresenter create = c.getAnnotation(CreatePresenter.class);
            if (create != null) {
                createAll(create.presenter());
            }
            Presenter presenter = c.getAnnotation(Presenter.class);
            if (presenter != null) {
                createAll(presenter.value());
            }
        }
    }

    private void createAll(Class<?>[] types) {
        for (Class<?> type : types) {
            // find uses isInstance, so a type is skipped when an instance of it or of a subclass
            // already exists; the same type listed on a base class and a subclass is created once.
            if (find(type) != null) {
                continue;
            }
            Object presenter = create(type);
            if (presenter != null) {
                presenters.add(presenter);
            }
        }
    }

    private Object find(Class<?> type) {
        for (Object presenter : presenters) {
            if (type.isInstance(presenter)) {
                return presenter;
            }
        }
        return null;
    }

    private Object create(Class<?> type) {
        // Interfaces and abstract classes return null and are skipped by the callers, not
        // reported.
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            // A no-argument constructor wins over one that takes the screen; setAccessible allows
            // private constructors.
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 0) {
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                }
            }
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // isInstance accepts any parameter type the screen satisfies, such as a view
                // interface it implements; among several matches, the first in
                // getDeclaredConstructors order is used, and that order is unspecified.
                if (params.length == 1 && params[0].isInstance(owner)) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(owner);
                }
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside a constructor arrives wrapped as
            // InvocationTargetException and is rethrown here, so a failing presenter stops
            // creation of the screen.
            throw new IllegalStateException("Cannot create presenter " + type.getName(), e);
        }
        // A concrete class with neither constructor shape is an error, unlike an interface, which
        // is skipped.
        throw new IllegalStateException("No usable constructor in presenter " + type.getName());
    }

    private void injectFields() {
        // Walks from the screen's own class upward, so unlike createListed the order here is
        // subclass first.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            // Classes whose names start with android, which includes androidx, end the walk, and
            // so do all classes above them.
            if (c.getName().startsWith("android")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectPresenter.class)
                        && !field.isAnnotationPresent(PresenterVariable.class)
                        && !field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                // Matching is by the field's declared type, so a field typed as an interface
                // receives the first presenter in the list that implements it.
                Object presenter = find(field.getType());
                if (presenter == null) {
                    // No match: build one from the field's own type; if that type is an interface
                    // or abstract, the field stays unset.
                    presenter = create(field.getType());
                    if (presenter == null) {
                        continue;
                    }
                    // Added to the list so lifecycle calls reach it and later fields of the same
                    // type share it.
                    presenters.add(presenter);
                }
                try {
                    field.setAccessible(true);
                    field.set(owner, presenter);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot inject presenter into " + field, e);
                }
            }
        }
    }
}
