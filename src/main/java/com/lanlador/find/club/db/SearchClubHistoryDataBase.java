/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.lanlador.find.club.db;

public class SearchClubHistoryDataBase {
}
