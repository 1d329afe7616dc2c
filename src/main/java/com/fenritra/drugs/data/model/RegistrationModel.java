package com.fenritra.drugs.data.model;

import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.network.entity.Profession;
import com.fenritra.drugs.network.entity.User;

/**
 * The registration draft shared by the registration screens; saved as JSON (saved_user_data) on
 * every stop until the user is registered.
 */
public class RegistrationModel {

    private User user = new User();

    public boolean validName;
    public boolean validPassword;
    public boolean validMdLicenseNumber;
    public boolean validMdEducationNumber;

    public String nameErrorMessage;
    public String passwordErrorMessage;
    public String mdLicenseNumberErrorMessage;
    public String mdEducationNumberErrorMessage;

    public Profession currentTitleProfession;
    public Profession currentSpecProfession;
    public Profession currentSubSpecProfession;

    /** The popup shown when the screen was left, shown again on return. */
    public RegistrationActivity.PopupType popUpType;

    public boolean didRegister;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
