@file:JvmName("PackagingsModelKt")

package com.fenritra.drugs.newDrugDetails.packagings

/**
 * Flattens each nested note into a code/value pair. A missing note gives null for every field
 * taken from it.
 */
fun PackagingsModel.toPackagingsView(): PackagingsView{
    // jkl becomes atcCode. The reimbursing note's description goes to the short code and its
    // descriptionExtended to the value.
    return PackagingsView(
        drugUuid = drugUuid,
        description = description,
        price = price,
        insuranceCover = insuranceCover,
        patientCover = patientCover,
        atcCode = jkl,
        ddd = ddd,
        suklKod = suklKod,
        codeAic = codeAic,
        pzn = pzn,
        reimbursedIcd10Code = reimbursedIcd10Code,
        disclaimer = disclaimer,
        mzzUuid = mzzUuid,
        tsUuid = tsUuid,
        insuranceCode = insuranceList?.code,
        insuranceValue = insuranceList?.description,
        generalNoteCode = generalNote?.code,
        generalNoteValue = generalNote?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteValue = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        issuingNoteCode = issuingNote?.code,
        issuingNoteValue = issuingNote?.description,
        reimbursingNoteCode = reimbursingNote?.code,
        reimbursingNoteShortCode = reimbursingNote?.description,
        reimbursingNoteValue = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingValue = issuing?.description
    )

}
