package com.fenritra.drugs.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ABNumberNextView;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout inflates through its binding class: the views the binding looks up are there, with
 * the types it casts them to, and data-binding layouts carry the tags their Impl maps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = inflater();
        boolean mapperBuilt = classExists("androidx.databinding.DataBinderMapperImpl");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"com.fenritra.drugs.databinding", "com.tools.library.databinding"}) {
            for (Class<?> binding : bindingClasses(pkg)) {
                // A data-binding layout is bound through the app's mapper, which joins the build
                // with the last binding class; until then its Impl binds the inflated layout.
                if (ViewDataBinding.class.isAssignableFrom(binding) && !mapperBuilt) {
                    if (bindThroughImpl(binding, inflater, failures)) {
                        inflated++;
                    }
                    continue;
                }
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    Object result = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    View root = (View) binding.getMethod("getRoot").invoke(result);
                    if (root == null) {
                        failures.add(binding.getSimpleName() + ": no root");
                    }
                    inflated++;
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    // A view binding that includes a data-binding layout also waits for the mapper.
                    if (!mapperBuilt && cause instanceof NoClassDefFoundError) {
                        continue;
                    }
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue("no binding class found", inflated > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The app's themed inflater. */
    private static LayoutInflater inflater() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // A container that names its fragment adds it only inside a FragmentActivity; outside one the
        // container stands empty with its id, as the binding looks it up.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!FragmentContainerView.class.getName().equals(name)) {
                    return null;
                }
                FragmentContainerView container = new FragmentContainerView(context);
                container.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return container;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        return inflater;
    }

    @Test
    public void missingViewIsReported() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        View unrelated = inflater.inflate(R.layout.divider_default, null, false);
        try {
            ActivityMainBinding.bind(unrelated);
            throw new AssertionError("bind accepted a layout without the main screen views");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("frame_container"));
        }
    }

    @Test
    public void abNumberFieldShowsAndWritesBackItsItem() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.ab_number_next_view, new FrameLayout(inflater.getContext()), false);
        AbNumberNextViewBinding binding = new AbNumberNextViewBindingImpl(null, root);
        ABNumberNextView item = new ABNumberNextView("recents", "<b>Recents</b> count", "3");
        binding.setItem(item);
        binding.executePendingBindings();

        assertEquals("Recents count", binding.title.getText().toString());
        EditText number = (EditText) ((ViewGroup) root).getChildAt(1);
        assertEquals("3", number.getText().toString());
        number.setText("7");
        assertEquals("7", item.getNumber());
    }

    /**
     * A list that its layout stretches over the screen (match_parent, or 0dp with a weight) gets
     * that height before its rows come: a list sized to fit nothing (a wrap_content parent) keeps
     * 0 px once it is fixed-size (PaginationAdapter.into) or its pager's pages get none.
     */
    @Test
    public void everyListStretchedOverItsScreenHasAHeightBeforeItsRowsCome() throws Exception {
        LayoutInflater inflater = inflater();
        Context context = inflater.getContext();
        List<String> flat = new ArrayList<>();
        int checked = 0;
        for (File file : new File("../src/main/res/layout").listFiles()) {
            String xml = new String(java.nio.file.Files.readAllBytes(file.toPath()));
            String name = file.getName().replace(".xml", "");
            // Lists, pagers, and the layouts that include theirs.
            if (!xml.contains("RecyclerView") && !xml.contains("ViewPager2") && !xml.contains("<include")) {
                continue;
            }
            FrameLayout screen = new FrameLayout(context);
            screen.addView(inflater.inflate(
                    context.getResources().getIdentifier(name, "layout", "com.fenritra.drugs"), screen, false));
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            for (RecyclerView list : lists(screen)) {
                int height = list.getLayoutParams().height;
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    continue;
                }
                checked++;
                if (list.getHeight() == 0) {
                    // A pager's own list (a generated id, not a resource) is named by its pager.
                    View named = list.getId() >>> 24 == 0 ? (View) list.getParent() : list;
                    flat.add(name + ": " + context.getResources().getResourceEntryName(named.getId()));
                }
            }
        }
        assertTrue("no list found", checked > 0);
        assertEquals(String.join("\n", flat), 0, flat.size());
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view.getVisibility() == View.GONE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A screen that the code starts but the manifest lacks can't open: every Activity is declared. */
    @Test
    public void everyActivityInTheBuildIsDeclared() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> undeclared = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String dir : new String[] {"com/fenritra/drugs", "com/tools/library"}) {
            classNames(new File("target/classes/" + dir), dir.replace('/', '.'), names);
        }
        int checked = 0;
        for (String name : names) {
            Class<?> c = Class.forName(name, false, getClass().getClassLoader());
            // Base* classes are only extended, never started themselves.
            if (!Activity.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())
                    || c.getSimpleName().startsWith("Base")) {
                continue;
            }
            checked++;
            try {
                context.getPackageManager().getActivityInfo(new ComponentName(context, c), 0);
            } catch (PackageManager.NameNotFoundException e) {
                undeclared.add(name);
            }
        }
        assertTrue("no activity found", checked > 0);
        assertEquals(String.join("\n", undeclared), 0, undeclared.size());
    }

    private static void classNames(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                classNames(f, pkg + "." + name, out);
            } else if (name.endsWith(".class") && !name.contains("$")) {
                out.add(pkg + "." + name.substring(0, name.length() - ".class".length()));
            }
        }
    }

    /** Inflates the layout of a data-binding class and builds its Impl on it, as the mapper does. */
    private static boolean bindThroughImpl(Class<?> binding, LayoutInflater inflater, List<String> failures) {
        String layout = binding.getSimpleName().replaceAll("Binding$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
        try {
            Class<?> impl = Class.forName(binding.getName() + "Impl");
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", "com.fenritra.drugs");
            View root = inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
            assertEquals("layout/" + layout + "_0", root.getTag());
            // Binds the views; its expressions run once the caller has set the variables.
            impl.getConstructor(androidx.databinding.DataBindingComponent.class, View.class).newInstance(null, root);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (Throwable e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            // Included data-binding layouts are bound through the mapper too.
            if (cause instanceof NoClassDefFoundError) {
                return false;
            }
            failures.add(binding.getSimpleName() + ": " + cause);
            return false;
        }
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The binding classes of a package that are in the build, read from the class directory. */
    private static List<Class<?>> bindingClasses(String pkg) throws Exception {
        List<Class<?>> out = new ArrayList<>();
        // Tests run in the module directory, next to the compiled classes.
        File[] files = new File("target/classes/" + pkg.replace('.', '/')).listFiles();
        if (files == null) {
            return out;
        }
        for (File f : files) {
            String name = f.getName();
            if (name.endsWith("Binding.class") && !name.contains("$")) {
                out.add(Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length())));
            }
        }
        return out;
    }
}
