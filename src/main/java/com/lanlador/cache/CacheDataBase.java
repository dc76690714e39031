/*
 * Declares the DBFlow database "cache_my", version 1, that the cache tables name.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = "cache_my", version = 1)
public class CacheDataBase {}
