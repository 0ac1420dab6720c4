/*
 * Carries the fields of a personal-info save request, all set once by the constructor.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Saves the user's personal info.
 */
public class PersonalInfoParams extends ApiParam {
    public String realName;
    /**
     * sex, maritalStatus and occupation go out as numbers, while birthday goes out as a string.
     */
    public long sex;
    public String birthday;
    public long maritalStatus;
    public long occupation;
    public String email;

    public PersonalInfoParams(String realName, long sex, String birthday, long maritalStatus, long occupation, String email) {
        this.realName = realName;
        this.sex = sex;
        this.birthday = birthday;
        this.maritalStatus = maritalStatus;
        this.occupation = occupation;
        this.email = email;
    }
}
