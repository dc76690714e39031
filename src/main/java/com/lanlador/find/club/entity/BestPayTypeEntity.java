/*
 * Pairs a list of default payment type codes with a list of payment entries.
 */
package com.lanlador.find.club.entity;

import java.util.ArrayList;

public class BestPayTypeEntity {
    public ArrayList<Integer> defaultTypes;
    public ArrayList<PaymentsEntity> payments;
}
