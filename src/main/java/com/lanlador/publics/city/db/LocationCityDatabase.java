/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lanlador.publics.city.db;

public class LocationCityDatabase {

}
