/*
 * Checks every data-binding layout in one pass. It walks the fields of R.layout and keeps those
 * that the generated DataBinderMapperImpl maps under the tag layout/<name>_0. Each kept layout is
 * inflated through DataBindingUtil, the result must be the binding class derived from the layout's
 * name, and every final field holding a view or an included binding must be non-null. The number
 * of mapped layouts is pinned.
 */
package com.albevio.journalbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every layout the mapper knows inflates through DataBindingUtil to its own binding class, and
     * every view (or included binding) that the binding exposes is found.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // The app's Default theme is applied so that layouts referring to theme attributes can
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Default));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // A layout the mapper does not know under this tag gets a different id back and is
            // skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder className = new StringBuilder("com.albevio.journalbook.databinding.");
            // For example, activity_richedit becomes ActivityRicheditBinding: each
            // underscore-separated part gets a capital first letter.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass = Class.forName(className.append("Binding").toString());
            assertTrue(name, bindingClass.isInstance(binding));
            for (Field field : bindingClass.getFields()) {
                Class<?> type = field.getType();
                boolean bound = View.class.isAssignableFrom(type)
                        || ViewDataBinding.class.isAssignableFrom(type);
                // Only final fields are checked; non-final fields of a view or binding type are
                // left out.
                if (bound && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Pinned count: adding or removing a binding layout means changing this number.
        assertEquals(45, mapped);
    }
}
