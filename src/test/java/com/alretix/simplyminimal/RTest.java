/*
 * Robolectric tests check that every resource id in the drawable, bool, color and array classes of
 * R can be found again by its field name and then loaded. The helper reflects over one R class,
 * checks each name-to-id lookup and returns the ids for the test to load.
 */
package com.alretix.simplyminimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** Each id of one class of R, after checking that its name resolves to that same id. */
    private List<Integer> idsFoundByName(Class<?> type) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : type.getFields()) {
            // The fields are static, so no instance is passed; the value read is the generated id.
            int id = field.getInt(null);
            assertEquals(field.getName(), id,
                    resources.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            ids.add(id);
        }
        return ids;
    }

    @Test
    public void launcherFindsEachIconByName() throws Exception {
        for (int id : idsFoundByName(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
        // A name that does not exist resolves to 0 rather than throwing.
        assertEquals(0, resources.getIdentifier("no_such_icon", "drawable", context.getPackageName()));
    }

    @Test
    public void flagsResolve() throws Exception {
        for (int id : idsFoundByName(R.bool.class)) {
            // The value is discarded; the load throws if the id cannot be resolved.
            resources.getBoolean(id);
        }
        assertFalse(resources.getBoolean(R.bool.enable_donation));
    }

    @Test
    public void coloursResolve() throws Exception {
        for (int id : idsFoundByName(R.color.class)) {
            resources.getColor(id, null);
        }
    }

    @Test
    public void listsHoldItems() throws Exception {
        for (int id : idsFoundByName(R.array.class)) {
            // Empty arrays fail; each must hold at least one string.
            assertTrue(resources.getStringArray(id).length >= 1);
        }
    }
}
