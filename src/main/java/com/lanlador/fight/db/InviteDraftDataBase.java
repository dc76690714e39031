package com.lanlador.fight.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Declares the database data_invite_draft, schema version 1, that holds invite drafts.
 */
@Database(name = "data_invite_draft",version = 1)
public class InviteDraftDataBase {
}
