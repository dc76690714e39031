/*
 * Registers the cache database's table adapters with DBFlow and supplies the fixed settings DBFlow
 * reads for it. The constructor creates one adapter for each imported cache entity table, binds
 * each to this definition, and adds it to the shared holder. The overriding methods only return
 * constants: the annotated class this definition stands for, the file name, schema version 4, and
 * disabled foreign keys, backups and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.lanlador.cache.AllEquipmentsCacheEntity_Table;
import com.lanlador.cache.AttentionsOrFansCacheEntity_Table;
import com.lanlador.cache.CacheDataBase;
import com.lanlador.cache.ClubsCacheEntity_Table;
import com.lanlador.cache.CollectClubCacheEntity_Table;
import com.lanlador.cache.CollectEquipmentCacheEntity_Table;
import com.lanlador.cache.CollectInfoCacheEntity_Table;
import com.lanlador.cache.EquipmentMarkCacheEntity_Table;
import com.lanlador.cache.EquipmentsCacheEntity_Table;
import com.lanlador.cache.ExclusiveCardsCacheEntity_Table;
import com.lanlador.cache.FindCacheEntity_Table;
import com.lanlador.cache.FriendsCacheEntity_Table;
import com.lanlador.cache.InfoCacheEntity_Table;
import com.lanlador.cache.InfoInterviewEacheEntity_Table;
import com.lanlador.cache.IntegralStoreCacheEntity_Table;
import com.lanlador.cache.ListOfGoodCacheEntity_Table;
import com.lanlador.cache.MessageCacheEntity_Table;
import com.lanlador.cache.MineCacheEntity_Table;
import com.lanlador.cache.MyBalanceDetailsCacheEntity_Table;
import com.lanlador.cache.MyKGoldDetailsCacheEntity_Table;
import com.lanlador.cache.OrderCacheEntity_Table;
import com.lanlador.cache.ShoppingCarCacheEntity_Table;
import com.lanlador.cache.VipCardsCacheEntity_Table;

public final class CacheDataBaseCacheDataBase_Database extends DatabaseDefinition {
    /**
     * Each adapter gets this definition as its owner before it is registered in the holder, and
     * twenty-two are registered, one per imported table class. An entity whose adapter is not
     * added here has no table mapping in this database.
     */
    public CacheDataBaseCacheDataBase_Database(DatabaseHolder holder) {
        addModelAdapter(new AllEquipmentsCacheEntity_Table(this), holder);
        addModelAdapter(new AttentionsOrFansCacheEntity_Table(this), holder);
        addModelAdapter(new ClubsCacheEntity_Table(this), holder);
        addModelAdapter(new CollectClubCacheEntity_Table(this), holder);
        addModelAdapter(new CollectEquipmentCacheEntity_Table(this), holder);
        addModelAdapter(new CollectInfoCacheEntity_Table(this), holder);
        addModelAdapter(new EquipmentMarkCacheEntity_Table(this), holder);
        addModelAdapter(new EquipmentsCacheEntity_Table(this), holder);
        addModelAdapter(new ExclusiveCardsCacheEntity_Table(this), holder);
        addModelAdapter(new FindCacheEntity_Table(this), holder);
        addModelAdapter(new FriendsCacheEntity_Table(this), holder);
        addModelAdapter(new InfoCacheEntity_Table(this), holder);
        addModelAdapter(new InfoInterviewEacheEntity_Table(this), holder);
        addModelAdapter(new IntegralStoreCacheEntity_Table(this), holder);
        addModelAdapter(new ListOfGoodCacheEntity_Table(this), holder);
        addModelAdapter(new MessageCacheEntity_Table(this), holder);
        addModelAdapter(new MineCacheEntity_Table(this), holder);
        addModelAdapter(new MyBalanceDetailsCacheEntity_Table(this), holder);
        addModelAdapter(new MyKGoldDetailsCacheEntity_Table(this), holder);
        addModelAdapter(new OrderCacheEntity_Table(this), holder);
        addModelAdapter(new ShoppingCarCacheEntity_Table(this), holder);
        addModelAdapter(new VipCardsCacheEntity_Table(this), holder);

    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        // Links this definition to the CacheDataBase class, so lookups keyed by that class find
        // these settings.
        return CacheDataBase.class;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final int getDatabaseVersion() {
        // The SQLite schema version: opening an existing file created with a lower number runs the
        // upgrade path, so adding or changing a table means raising this value.
        return 4;
    }

    @Override
    public final String getDatabaseName() {
        // Name of the database file on the device; changing it opens a different file instead of
        // the existing cached data.
        return "snk_all_cache_data";
    }
}
