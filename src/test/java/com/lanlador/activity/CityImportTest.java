/*
 * Checks the city import the Application runs by itself on first start. The town and area lists
 * are read from the same source through CityUtil, the test waits until the last area shows up in
 * the database, and then it compares the provinces by count and every town and area by id and name
 * under its parent id. The wait has to come first because the stored lists are filled on another
 * thread.
 */
package com.lanlador.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanlador.LocalApp;
import com.lanlador.publics.city.db.util.CityAreaDbUtil;
import com.lanlador.publics.city.db.util.CityProvinceDbUtil;
import com.lanlador.publics.city.db.util.CityTownDbUtil;
import com.lanlador.publics.city.entity.CityAreaEntity;
import com.lanlador.publics.city.entity.CityEntity;
import com.lanlador.publics.city.entity.CityTownEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The city tree the Application imports from its assets on the first start. */
@RunWith(RobolectricTestRunner.class)
public class CityImportTest {

    @Test
    public void firstStartStoresEveryTownAndAreaUnderItsParent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<CityEntity> towns = CityUtil.getCityEntityList(app, CityUtil.CITY_TOWN);
        List<CityEntity> areas = CityUtil.getCityEntityList(app, CityUtil.CITY_AREA);
        CityEntity lastArea = areas.get(areas.size() - 1);
        // The Application's own thread stores them in order: the last area itself, not the first of its parent's, ends it.
        LocalApp.await(() -> CityAreaDbUtil.getInstance().getCityAreas(lastArea.parentId).stream().anyMatch(stored -> stored.id.equals(lastArea.id)));

        // The flag is read with true as the default for an unset key, so it reads false only if
        // the import wrote it; an import that never ran fails here.
        assertFalse(SharedPreferenceUtil.get(app, "first_load_location_city", true));
        assertEquals(CityUtil.getCityEntityList(app, CityUtil.CITY_PROVINCE).size(), CityProvinceDbUtil.getInstance().getCityProvinces().size());
        for (CityEntity town : towns) {
            boolean found = false;
            // A town counts as found only when some stored entry under its parent id matches both
            // its id and its name. The loop keeps going after a match, which changes nothing
            // because found only ever ORs in true.
            for (CityTownEntity stored : CityTownDbUtil.getInstance().getCityTowns(town.parentId)) {
                found |= stored.id.equals(town.id) && stored.name.equals(town.name);
            }
            assertTrue(town.name, found);
        }
        for (CityEntity area : areas) {
            boolean found = false;
            for (CityAreaEntity stored : CityAreaDbUtil.getInstance().getCityAreas(area.parentId)) {
                found |= stored.id.equals(area.id) && stored.name.equals(area.name);
            }
            assertTrue(area.name, found);
        }
    }
}
