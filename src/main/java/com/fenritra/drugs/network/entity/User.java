package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * The signed-in user as the server returns it (v6/users, v6/auth): the profile plus the server's
 * own fields. Stored as JSON by UserUtil.
 */
public class User extends OnlineUser {

    @SerializedName("external_identifier")
    private String externalIdentifier;

    @SerializedName("subscriber_id")
    private String subscriberId;

    @SerializedName("entitlements")
    private Set<String> entitlements;

    @SerializedName("subscription")
    private Subscription subscription;

    @SerializedName("international_specializations")
    private String[] internationalSpecializations = new String[0];

    @SerializedName("md_license_verified")
    private Boolean mdLicenseVerified;

    @SerializedName("created_at")
    private String createdAt;

    public String getExternalIdentifier() { return externalIdentifier; }
    public String getSubscriberId() { return subscriberId; }
    public Set<String> getEntitlements() { return entitlements; }
    public void setEntitlements(Set<String> entitlements) { this.entitlements = entitlements; }
    public Subscription getSubscription() { return subscription; }
    public void setSubscription(Subscription subscription) { this.subscription = subscription; }

    public String[] getInternationalSpecializations() {
        return internationalSpecializations != null ? internationalSpecializations : new String[0];
    }

    public Boolean getMdLicenseVerified() { return mdLicenseVerified; }
    public String getCreatedAt() { return createdAt; }

    /**
     * Takes the profile and server fields of a user the server sent back. Entitlements and
     * subscription come from the purchase side, so they are kept unless the server sent them.
     */
    public void updateLocalUser(User user) {
        copyProfileFrom(user);
        if (user.externalIdentifier != null) externalIdentifier = user.externalIdentifier;
        if (user.subscriberId != null) subscriberId = user.subscriberId;
        if (user.entitlements != null) entitlements = user.entitlements;
        if (user.subscription != null) subscription = user.subscription;
        if (user.internationalSpecializations != null) internationalSpecializations = user.internationalSpecializations;
        if (user.mdLicenseVerified != null) mdLicenseVerified = user.mdLicenseVerified;
        if (user.createdAt != null) createdAt = user.createdAt;
    }
}
