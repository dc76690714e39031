package com.lanlador.fight.db;

import static org.junit.Assert.assertEquals;

import com.lanlador.find.main.db.FindModuleDbUtil;
import com.lanlador.find.main.entity.FindModuleEntity;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Local tables through the app's DbUtils, on the SQLite databases FlowManager.init opens at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InviteDraftDbUtilTest {

    @Before
    public void initDatabases() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedDraftReplacesTheEarlierOne() {
        InviteDraftDbUtil.getInstance().saveInviteDraft(draft("t1", "Club A"));
        InviteDraftDbUtil.getInstance().saveInviteDraft(draft("t2", "Club B"));

        assertEquals(1, InviteDraftDbUtil.getInstance().getInfo().size());
        InviteDraftEntity stored = InviteDraftDbUtil.getInstance().getInviteDraft();
        assertEquals("t2", stored.tempId);
        assertEquals("Club B", stored.clubName);
    }

    /** FindModuleEntity has a DBFlow 2 adapter: saving an id already stored updates that row. */
    @Test
    public void savingAModuleIdAgainUpdatesItsRow() {
        FindModuleDbUtil.getInstance().saveModules(new ArrayList<>(Arrays.asList(module(1, "old"), module(2, "two"))));
        FindModuleDbUtil.getInstance().saveModules(new ArrayList<>(Arrays.asList(module(1, "new"))));

        List<FindModuleEntity> modules = FindModuleDbUtil.getInstance().getModules();
        assertEquals(2, modules.size());
        assertEquals("new", modules.get(0).title);
    }

    private static InviteDraftEntity draft(String tempId, String clubName) {
        InviteDraftEntity draft = new InviteDraftEntity();
        draft.tempId = tempId;
        draft.clubName = clubName;
        return draft;
    }

    private static FindModuleEntity module(long id, String title) {
        FindModuleEntity module = new FindModuleEntity();
        module.id = id;
        module.title = title;
        return module;
    }
}
