/*
 * Declares an empty class with no fields or methods.
 */
package com.lanlador.my.ease.db;

public class ImUserInfoDatabase {
}
