/*
 * Holds one category entry (name, id, image path and checked flag). Android can pass it between
 * components as a Parcelable and rebuild it through CREATOR and the private Parcel constructor.
 */
package com.df.module.category.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.df.framework.other.INoConfuse;

public class Classify4 implements Parcelable, INoConfuse {
  public String categoryName;
  public String categoryId;
  public boolean isChecked;
  
  public String categoryImgPathReal;
  
  public Classify4() {
    
  }
  
  public Classify4(String categoryId, String categoryName) {
    super();
    this.categoryId = categoryId;
    this.categoryName = categoryName;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public String toString() {
    // The childCategoryList part is fixed text and is not read from any field.
    return "Classify4 [categoryName=" + categoryName + ", categoryId="
        + categoryId
        + ", childCategoryList=[], categoryImgPathReal="
        + this.categoryImgPathReal + "]";
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryName);
    dest.writeString(categoryId);
    dest.writeString(categoryImgPathReal);
    // isChecked is written inverted: 0 means checked
    dest.writeInt(isChecked ? 0 : 1);
  }
  
  /**
   * Reads in the same order writeToParcel writes: name, id, image path, then the flag int. A flag
   * of 0 restores true, so a checked entry comes back checked.
   */
  private Classify4(Parcel in) {
    categoryName = in.readString();
    categoryId = in.readString();
    categoryImgPathReal = in.readString();
    isChecked = (in.readInt() == 0);
  }
  
  public static final Parcelable.Creator<Classify4> CREATOR = new Creator<Classify4>() {
    @Override
    public Classify4 createFromParcel(Parcel source) {
      return new Classify4(source);
    }
    
    @Override
    public Classify4[] newArray(int size) {
      return new Classify4[size];
    }
  };
}
