/*
 * Account details of one user, parsed by Gson from the fname, phone, account and mac keys. All
 * four are read-only strings and stay null when their key is missing from the response.
 */
package tv.ixmevo.air_link.model.dto.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultsUser {

    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("mac")
    @Expose
    private String mac;

    public String getFname() {
        return fname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }

    public String getMac() {
        return mac;
    }
}
