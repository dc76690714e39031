/*
 * Checks that the invite draft store keeps a single row. Each test first starts FlowManager on the
 * Robolectric application, then saves drafts through the InviteDraftDbUtil singleton and reads
 * them back.
 */
package com.lanlador.fight.db;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.config.FlowManager;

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
        // Runs before every test, so the DbUtil calls below find their databases open.
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedDraftReplacesTheEarlierOne() {
        InviteDraftDbUtil.getInstance().saveInviteDraft(draft("t1", "Club A"));
        InviteDraftDbUtil.getInstance().saveInviteDraft(draft("t2", "Club B"));

        // Two saves must leave exactly one row, and that row must hold the later draft's values
        // (t2, Club B).
        assertEquals(1, InviteDraftDbUtil.getInstance().getInfo().size());
        InviteDraftEntity stored = InviteDraftDbUtil.getInstance().getInviteDraft();
        assertEquals("t2", stored.tempId);
        assertEquals("Club B", stored.clubName);
    }

    /**
     * Sets only tempId and clubName, the two fields the assertions read.
     */
    private static InviteDraftEntity draft(String tempId, String clubName) {
        InviteDraftEntity draft = new InviteDraftEntity();
        draft.tempId = tempId;
        draft.clubName = clubName;
        return draft;
    }
}
