/*
 * Serializable profile model that Gson writes to JSON. The text fields start as empty strings,
 * while authProvider and emailConsent start as null. toCreateUser builds the create-user body in
 * two steps. It first copies the profile through copyProfileFrom, then adds the password, which
 * copyProfileFrom leaves alone.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The profile fields a user fills in (registration, profile edit); this is the body sent to
 * v6/users. Text fields are never null, so an untouched field reads as "".
 */
public class OnlineUser implements Serializable {

    @SerializedName("name")
    private String name = "";

    @SerializedName("email")
    private String email = "";

    @SerializedName("password")
    private String password = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("international_title")
    private String internationalTitle = "";

    @SerializedName("specialization")
    private String specialization = "";

    @SerializedName("subspecialization")
    private String subspecialization = "";

    @SerializedName("institution")
    private String institution = "";

    @SerializedName("md_license_number")
    private String mdLicenseNumber = "";

    @SerializedName("md_education_number")
    private String mdEducationNumber = "";

    @SerializedName("address")
    private String address = "";

    @SerializedName("post")
    private String post = "";

    /**
     * Null until set, unlike the text fields.
     */
    @SerializedName("auth_provider")
    private AuthProvider authProvider;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @SerializedName("email_consent")
    private Boolean emailConsent;

    /**
     * Setters store the value as given, so passing null replaces the empty-string default with
     * null.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getInternationalTitle() { return internationalTitle; }
    public void setInternationalTitle(String internationalTitle) { this.internationalTitle = internationalTitle; }
    public String getSpecialization() { return specialization; }
    public void setSpecialization(String specialization) { this.specialization = specialization; }
    public String getSubspecialization() { return subspecialization; }
    public void setSubspecialization(String subspecialization) { this.subspecialization = subspecialization; }
    public String getInstitution() { return institution; }
    public void setInstitution(String institution) { this.institution = institution; }
    public String getMdLicenseNumber() { return mdLicenseNumber; }
    public void setMdLicenseNumber(String mdLicenseNumber) { this.mdLicenseNumber = mdLicenseNumber; }
    public String getMdEducationNumber() { return mdEducationNumber; }
    public void setMdEducationNumber(String mdEducationNumber) { this.mdEducationNumber = mdEducationNumber; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPost() { return post; }
    public void setPost(String post) { this.post = post; }
    public AuthProvider getAuthProvider() { return authProvider; }
    public void setAuthProvider(AuthProvider authProvider) { this.authProvider = authProvider; }
    public Boolean getEmailConsent() { return emailConsent; }
    public void setEmailConsent(Boolean emailConsent) { this.emailConsent = emailConsent; }

    /**
     * A copy holding only what the create-user request sends.
     */
    public OnlineUser toCreateUser() {
        // A new instance, so this user is left unchanged. Its empty strings and nulls are all
        // overwritten by the copy below.
        OnlineUser user = new OnlineUser();
        user.copyProfileFrom(this);
        // Set separately because copyProfileFrom skips the password.
        user.password = password;
        return user;
    }

    /**
     * Copies the profile fields (not the password) from another user.
     */
    protected void copyProfileFrom(OnlineUser other) {
        // Fields are assigned by reference; the strings and the Boolean are immutable, so sharing
        // them is harmless.
        name = other.name;
        email = other.email;
        title = other.title;
        internationalTitle = other.internationalTitle;
        specialization = other.specialization;
        subspecialization = other.subspecialization;
        institution = other.institution;
        mdLicenseNumber = other.mdLicenseNumber;
        mdEducationNumber = other.mdEducationNumber;
        address = other.address;
        post = other.post;
        // Both users end up holding the same AuthProvider object.
        authProvider = other.authProvider;
        emailConsent = other.emailConsent;
    }
}
