/*
 * ORMLite entity for one row of the drugs table. Each COLUMN_ constant names the column its field
 * maps to, and queries use these constants; RecentsModelImpl, for example, filters on COLUMN_ID.
 * Fields declared foreign with foreignAutoRefresh hold related rows such as notes, form and
 * insurance list, and ORMLite fills them when a Drug is read. The class is Serializable, so a Drug
 * can be passed whole as serialized data.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.fenritra.drugs.data.entity.BaseDrug;

import java.io.Serializable;

@DatabaseTable(tableName = "drugs")
public class Drug extends BaseDrug implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized Drugs keep loading while the class stays compatible;
     * change it only when the serialized form deliberately breaks.
     */
    private static final long serialVersionUID = 8620376164120454586L;

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NARCOTIC = "narcotic";
    public static final String COLUMN_SMPC_ID = "smpc_id";
    public static final String COLUMN_SUPPLEMENT_HEALTH_TOPIC = "supplement_health_topic";
    public static final String COLUMN_SUPPLEMENT_INDICATION = "supplement_indication";
    public static final String COLUMN_PHARMACEUTICAL_FORM_ID = "pharmaceutical_form_id";
    public static final String ORIGINAL_DRUG_ID = "original_drug_id";
    public static final String COLUMN_PRESCRIBING = "prescribing";
    public static final String COLUMN_PRESCRIBING_NOTE_ID = "prescribing_note_id";
    public static final String COLUMN_ATC = "atc";
    public static final String COLUMN_ATC_1_ID = "atc1_id";
    public static final String COLUMN_ATC_2_ID = "atc2_id";
    public static final String COLUMN_ATC_3_ID = "atc3_id";
    public static final String COLUMN_ATC_4_ID = "atc4_id";
    public static final String COLUMN_ATC_5_ID = "atc5_id";
    public static final String COLUMN_GENERAL_NOTE_ID = "general_note_id";
    public static final String COLUMN_INDICATION_GROUP_ID = "indication_group_id";
    public static final String COLUMN_THERAPEUTIC_PROTOCOL = "therapeutic_protocol";
    public static final String COLUMN_DRIVING_NOT_ADVISED = "driving_not_advised";
    public static final String COLUMN_DRIVING_FORBIDDEN = "driving_forbidden";
    public static final String COLUMN_SAFETY_MONITORING = "safety_monitoring";
    public static final String COLUMN_REIMBURSING_NOTE_ID = "reimbursing_note_id";
    public static final String COLUMN_INGREDIENTS = "ingredients";
    /**
     * Unlike the other columns this name is camelCase, and queries built from raw strings must use
     * it exactly as written.
     */
    public static final String COLUMN_LICENSE_HOLDER = "licenseHolder";
    public static final String COLUMN_PRODUCER = "producer";
    public static final String LACTOSE = "lactose";
    public static final String GLUTEN = "gluten";
    public static final String LICENSE_DUE_DATE = "license_due_date";
    public static final String ISSUING_ID = "issuing_id";
    public static final String ISSUING_NOTE_ID = "issuing_note_id";
    public static final String CODE_AIC = "code_aic";
    public static final String COLUMN_LIMITED_QUANTITY = "limited_quantity";

    /**
     * Primary key; RecentsModelImpl stores these ids and matches them back with an IN query on
     * this column.
     */
    @DatabaseField(columnName = COLUMN_ID, id = true)
    public String id;

    @DatabaseField(columnName = COLUMN_NARCOTIC)
    public Boolean isNarcotic;

    @DatabaseField(columnName = COLUMN_LIMITED_QUANTITY)
    public Boolean isQuantityLimited;

    /**
     * spcId and spc both map to smpc_id: this field holds the raw id string, while the field below
     * holds the related SPC row that ORMLite loads.
     */
    @DatabaseField(columnName = COLUMN_SMPC_ID)
    public String spcId;

    /**
     * foreignAutoRefresh makes ORMLite run an extra query per read to fill the whole SPC object
     * instead of only its id.
     */
    @DatabaseField(columnName = COLUMN_SMPC_ID, foreign = true, foreignAutoRefresh = true)
    public SPC spc;

    @DatabaseField(columnName = COLUMN_SUPPLEMENT_HEALTH_TOPIC)
    public String supplementHealthTopic;

    @DatabaseField(columnName = COLUMN_SUPPLEMENT_INDICATION)
    public String supplementIndication;

    @DatabaseField(columnName = COLUMN_PHARMACEUTICAL_FORM_ID, foreign = true, foreignAutoRefresh = true)
    public PharmaceuticalForm pharmaceuticalForm;

    /**
     * Kept as a plain id string, not a foreign field, so no related Drug is loaded with it.
     */
    @DatabaseField(columnName = ORIGINAL_DRUG_ID)
    public String originalDrugId;

    @DatabaseField(columnName = COLUMN_PRESCRIBING)
    public String prescribing;

    @DatabaseField(columnName = COLUMN_PRESCRIBING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public PrescribingNote prescribingNote;

    @DatabaseField(columnName = COLUMN_LICENSE_HOLDER)
    public String licenseHolder;

    @DatabaseField(columnName = COLUMN_PRODUCER)
    public String producer;

    @DatabaseField(columnName = COLUMN_INGREDIENTS)
    public String ingredients;

    @DatabaseField(columnName = CODE_AIC)
    public String codeAIC;

    /**
     * atc holds the code as text, while atc1Id to atc5Id below hold separate ids, one per column.
     */
    @DatabaseField(columnName = COLUMN_ATC)
    public String atc;

    @DatabaseField(columnName = COLUMN_ATC_1_ID)
    public String atc1Id;

    @DatabaseField(columnName = COLUMN_ATC_2_ID)
    public String atc2Id;

    @DatabaseField(columnName = COLUMN_ATC_3_ID)
    public String atc3Id;

    @DatabaseField(columnName = COLUMN_ATC_4_ID)
    public String atc4Id;

    @DatabaseField(columnName = COLUMN_ATC_5_ID)
    public String atc5Id;

    /**
     * Each auto-refreshed foreign field adds a lookup when a Drug is read, so a list of drugs
     * costs several queries per row.
     */
    @DatabaseField(columnName = COLUMN_GENERAL_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public GeneralNote generalNote;

    @DatabaseField(columnName = COLUMN_INDICATION_GROUP_ID, foreign = true, foreignAutoRefresh = true)
    public IndicationGroup indicationGroup;

    @DatabaseField(columnName = COLUMN_SAFETY_MONITORING)
    public Boolean hasSafetyMonitoring;

    @DatabaseField(columnName = COLUMN_THERAPEUTIC_PROTOCOL)
    public String therapeuticProtocol;

    @DatabaseField(columnName = COLUMN_DRIVING_NOT_ADVISED)
    public Boolean isDrivingNotAdvised;

    @DatabaseField(columnName = COLUMN_DRIVING_FORBIDDEN)
    public Boolean isDrivingForbidden;

    /**
     * Java serialization of a Drug also writes the objects in its foreign fields, so those classes
     * must be Serializable as well.
     */
    @DatabaseField(columnName = COLUMN_REIMBURSING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public ReimbursingNote reimbursingNote;

    /**
     * Here the column name is written as a literal, not as a constant, so a rename must update
     * this string.
     */
    @DatabaseField(columnName = "insurance_list_id", foreign = true, foreignAutoRefresh = true)
    public InsuranceList insuranceList;

    /**
     * lactose and gluten are stored as Integer and can be null when the column is empty.
     */
    @DatabaseField(columnName = LACTOSE)
    public Integer lactose;

    @DatabaseField(columnName = GLUTEN)
    public Integer gluten;

    /**
     * The due date is kept as raw text; any date parsing happens outside this class.
     */
    @DatabaseField(columnName = LICENSE_DUE_DATE)
    public String licenseDueDate;

    @DatabaseField(columnName = ISSUING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public IssuingNote issuingNote;

    /**
     * issuing and issuingNote are separate foreign rows read from two different id columns.
     */
    @DatabaseField(columnName = ISSUING_ID, foreign = true, foreignAutoRefresh = true)
    public Issuing issuing;
}
