/*
 * Describes one member package held at a club, including price, balance, minutes and expiry, and
 * makes it Parcelable so Android can pass it between components. The protected Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR connects both to
 * the framework. A new field must be added at the same position in both methods.
 */
package com.lanlador.my.main.entity.consume;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Title: MemProductEntity.java
 * @Description: 会员套餐
 */
public class MemProductEntity implements Parcelable {

	// ID
	public long id;
	//创建时间
	public String create_date;
	//会员卡名称
	public String title;
	//所属俱乐部ID
	public long clubsId;
	//金额
	public double realPrice;

	//所属俱乐部名称
	public String clubsName;

	//产品ID
	public long productId;

	//类型
	public int type;

	//单价
	public double unitPrice;

	//是否已过期
	public boolean isExpire;

	//过期天数
	public int expireDay;

	//过期日期
	public String expireDateYmd;

	public long userId;

	public String code;

	public double balance;

	public double minutes;

	//状态
	public int state;

	//已使用时长
	public double usedMinutes;

	public int proState;

	/**
	 * This default applies only to the no-arg constructor; a Parcel copy takes whatever value was
	 * written, null included.
	 */
	public String expireDateDhm = "无期限";

	/**
	 * The read order must match writeToParcel field for field, because a Parcel has no field names
	 * and one mismatch shifts every later field.
	 */
	protected MemProductEntity(Parcel in) {
		this.id = in.readLong();
		this.create_date = in.readString();
		this.title = in.readString();
		this.clubsId = in.readLong();
		this.realPrice = in.readDouble();
		this.clubsName = in.readString();
		this.productId = in.readLong();
		this.type = in.readInt();
		this.unitPrice = in.readDouble();
		// The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
		// back as true.
		this.isExpire = in.readByte() != 0;
		this.expireDay = in.readInt();
		this.expireDateYmd = in.readString();
		this.userId = in.readLong();
		this.code = in.readString();
		this.balance = in.readDouble();
		this.minutes = in.readDouble();
		this.state = in.readInt();
		this.usedMinutes = in.readDouble();
		this.proState = in.readInt();
		this.expireDateDhm = in.readString();
	}

	/**
	 * Leaves every field at its Java default, apart from expireDateDhm, which starts as "无期限".
	 */
	public MemProductEntity() {
		super();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(create_date);
		dest.writeString(title);
		dest.writeLong(clubsId);
		dest.writeDouble(realPrice);
		dest.writeString(clubsName);
		dest.writeLong(productId);
		dest.writeInt(type);
		dest.writeDouble(unitPrice);
		dest.writeByte((byte) (isExpire ? 1 : 0));
		dest.writeInt(expireDay);
		dest.writeString(expireDateYmd);
		dest.writeLong(userId);
		dest.writeString(code);
		dest.writeDouble(balance);
		dest.writeDouble(minutes);
		dest.writeInt(state);
		dest.writeDouble(usedMinutes);
		dest.writeInt(proState);
		dest.writeString(expireDateDhm);
	}

	/**
	 * Parcelable needs this static CREATOR so the framework can rebuild single instances and
	 * arrays from a Parcel.
	 */
	public static final Creator<MemProductEntity> CREATOR = new Creator<MemProductEntity>() {
		@Override
		public MemProductEntity createFromParcel(Parcel in) {
			return new MemProductEntity(in);
		}
		@Override
		public MemProductEntity[] newArray(int size) {
			return new MemProductEntity[size];
		}
	};
}
