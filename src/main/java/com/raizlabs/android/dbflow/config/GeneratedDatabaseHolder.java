/*
 * Builds DBFlow's registry of sixteen databases. Each definition's constructor registers itself
 * and its table adapter with this holder, so constructing the holder completes registration. The
 * statements are independent of one another, and each adds one database.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Every database of the app. FlowManager.init loads this class by name and opens each database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        // Every database the app queries through DBFlow needs a line here; a definition left out
        // is never registered with the holder.
        new CacheDataBaseCacheDataBase_Database(this);
        new InviteDraftDataBaseInviteDraftDataBase_Database(this);
        new SearchClubHistoryDataBaseSearchClubHistoryDataBase_Database(this);
        new HadReadInfoIdDataBaseHadReadInfoIdDataBase_Database(this);
        new EquipmentRecentlyDataBaseEquipmentRecentlyDataBase_Database(this);
        new InvoiceDataBaseInvoiceDataBase_Database(this);
        new BestNewInfoIdDataBaseBestNewInfoIdDataBase_Database(this);
        new BestDraftInfoDataBaseBestDraftInfoDataBase_Database(this);
        new BestNewMessageDataBaseBestNewMessageDataBase_Database(this);
        new ImUserInfoDatabaseImUserInfoDatabase_Database(this);
        new MessageTypeDataBaseMessageTypeDataBase_Database(this);
        new UserDatabaseUserDatabase_Database(this);
        new CityProvinceDatabaseCityProvinceDatabase_Database(this);
        new CityTownDatabaseCityTownDatabase_Database(this);
        new CityAreaDatabaseCityAreaDatabase_Database(this);
        // To add a database, construct its definition with this holder in the same way as the
        // lines above.
        new LocationCityDatabaseLocationCityDatabase_Database(this);
    }
}
