/*
 * Pairs one reason text with a flag for whether it is selected.
 */
package com.lanlador.find.club.entity;

public class UnAccetpOrdersReasonEntity {
    public boolean isSelect;
    public String text;
}
