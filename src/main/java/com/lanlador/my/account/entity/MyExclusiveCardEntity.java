/*
 * Data for one exclusive club card; MyExclusiveCardsAdapter shows its club name, balance, valid
 * date and card number.
 */
package com.lanlador.my.account.entity;

public class MyExclusiveCardEntity {
   public String clubName;
   public double balance;
   public String validDate;
   public String cardNo;
   public double price;
   public String cover_img_url;
   public String clubId;
   public int status;
}
