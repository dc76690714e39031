/*
 * Declares an empty public class that holds no state and no behaviour.
 */
package com.lanlador.find.store.db;

public class InvoiceDataBase {

}
