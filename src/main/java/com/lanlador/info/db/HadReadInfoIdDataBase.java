package com.lanlador.info.db;

/**
 * Declares no fields or methods, so it carries only its name.
 */
public class HadReadInfoIdDataBase {
}
