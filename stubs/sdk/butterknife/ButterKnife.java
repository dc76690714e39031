// Stand-in for the ButterKnife runtime (butterknife 7.0.1 and 8.8.1 cannot share a class path).
// It serves both generated styles in the tree: X_ViewBinding (8.x) and X$$ViewBinder (7.x).
package butterknife;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds the views and listeners of a target by its generated binders. The binders are looked up
 * from the target's class upwards; the nearest binder of each style is used, since a generated
 * binder already binds the fields of the superclasses of its own style.
 */
public final class ButterKnife {
    private static final String TAG = "ButterKnife";
    private static boolean debug = false;
    private static final Map<Class<?>, Binders> BINDERS = new ConcurrentHashMap<>();

    private ButterKnife() {
    }

    public static void setDebug(boolean debug) {
        ButterKnife.debug = debug;
    }

    /** Binds the fields and methods of an activity to its content view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    /** Binds the fields and methods of any object (fragment, view holder) to the given view tree. */
    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    /** 7.x style: clears the fields set by the target's X$$ViewBinder. */
    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        ViewBinder<Object> viewBinder = (ViewBinder<Object>) binders(target.getClass()).viewBinder;
        if (viewBinder != null) {
            viewBinder.unbind(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(final Object target, Object source, Finder finder, View sourceView) {
        Binders binders = binders(target.getClass());
        final List<Unbinder> parts = new ArrayList<>();
        final ViewBinder<Object> viewBinder = (ViewBinder<Object>) binders.viewBinder;
        if (viewBinder != null) {
            viewBinder.bind(finder, target, source);
            parts.add(new Unbinder() {
                @Override
                public void unbind() {
                    viewBinder.unbind(target);
                }
            });
        }
        if (binders.bindingConstructor != null) {
            try {
                parts.add(binders.bindingConstructor.newInstance(target, sourceView));
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Unable to invoke " + binders.bindingConstructor, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            }
        }
        if (parts.isEmpty()) {
            if (debug) Log.d(TAG, "No binder found for " + target.getClass().getName());
            return Unbinder.EMPTY;
        }
        if (parts.size() == 1) {
            return parts.get(0);
        }
        // ButterKnife 8 returns the X_ViewBinding itself and ButterKnife 7's bind returns nothing;
        // this stub binds every style it finds, and this unbinder undoes each part in the order it
        // was bound.
        return new Unbinder() {
            @Override
            public void unbind() {
                for (Unbinder part : parts) {
                    part.unbind();
                }
            }
        };
    }

    private static Binders binders(Class<?> cls) {
        Binders binders = BINDERS.get(cls);
        if (binders != null) {
            return binders;
        }
        binders = new Binders();
        // The walk stops at class names beginning android., java. or javax.; ButterKnife 8.8.1 and
        // 7 stop only at android. and java.
        for (Class<?> c = cls; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            if (binders.bindingConstructor == null) {
                binders.bindingConstructor = bindingConstructor(c);
            }
            if (binders.viewBinder == null) {
                binders.viewBinder = viewBinder(c);
            }
            if (binders.bindingConstructor != null && binders.viewBinder != null) {
                break;
            }
        }
        if (debug) Log.d(TAG, cls.getName() + ": " + binders.bindingConstructor + ", " + binders.viewBinder);
        BINDERS.put(cls, binders);
        return binders;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("android.") || name.startsWith("java.") || name.startsWith("javax.");
    }

    @SuppressWarnings("unchecked")
    private static Constructor<? extends Unbinder> bindingConstructor(Class<?> c) {
        Class<?> bindingClass = load(c, c.getName() + "_ViewBinding");
        if (bindingClass == null) {
            return null;
        }
        try {
            return (Constructor<? extends Unbinder>) bindingClass.getConstructor(c, View.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Unable to find binding constructor for " + bindingClass.getName(), e);
        }
    }

    private static ViewBinder<?> viewBinder(Class<?> c) {
        Class<?> binderClass = load(c, c.getName() + "$$ViewBinder");
        if (binderClass == null) {
            return null;
        }
        try {
            return (ViewBinder<?>) binderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + binderClass.getName(), e);
        }
    }

    private static Class<?> load(Class<?> c, String name) {
        try {
            return Class.forName(name, false, c.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static final class Binders {
        Constructor<? extends Unbinder> bindingConstructor;
        ViewBinder<?> viewBinder;
    }

    /** 7.x generated binder: X$$ViewBinder binds the fields and listeners of X. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** 7.x: finds views in the source that was given to bind. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            protected String getResourceEntryName(Object source, int id) {
                return ((View) source).getContext().getResources().getResourceEntryName(id);
            }
        },
        /**
         * ButterKnife 7's Finder also has a DIALOG constant for binding to a Dialog; this stub has
         * only VIEW and ACTIVITY.
         */
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            protected String getResourceEntryName(Object source, int id) {
                return ((Activity) source).getResources().getResourceEntryName(id);
            }
        };

        protected abstract View findView(Object source, int id);

        protected abstract String getResourceEntryName(Object source, int id);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                String name;
                try {
                    name = getResourceEntryName(source, id);
                } catch (RuntimeException e) {
                    name = String.valueOf(id);
                }
                throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                        + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return view;
        }

        /** The cast happens where the result is assigned, to the type of the bound field. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }
}
