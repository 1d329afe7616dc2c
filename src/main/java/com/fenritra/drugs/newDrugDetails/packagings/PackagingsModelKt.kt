/*
 * Flattens the parsed packaging model into a PackagingsView. @file:JvmName names the generated
 * Java class PackagingsModelKt, so Java callers reach the extension as a static method on that
 * class.
 */
@file:JvmName("PackagingsModelKt")

package com.fenritra.drugs.newDrugDetails.packagings

/**
 * Scalar properties are copied across by name. Each nested object is read through safe calls, so a
 * null nested object makes all of its fields null. For example, a null prescribingNote gives null
 * prescribingNoteCode, prescribingNoteDescription and prescribingNoteUrl. Only prescribingNote
 * contributes a url.
 */
fun PackagingsModel.toPackagingsView(): PackagingsView{
    // The reimbursing note's description and its descriptionExtended are kept apart.
    return PackagingsView(
        drugUuid = drugUuid,
        description = description,
        price = price,
        insuranceCover = insuranceCover,
        patientCover = patientCover,
        jkl = jkl,
        ddd = ddd,
        suklKod = suklKod,
        codeAic = codeAic,
        pzn = pzn,
        reimbursedIcd10Code = reimbursedIcd10Code,
        disclaimer = disclaimer,
        mzzUuid = mzzUuid,
        tsUuid = tsUuid,
        insuranceListCode = insuranceList?.code,
        insuranceListDescription = insuranceList?.description,
        generalNoteCode = generalNote?.code,
        generalNoteDescription = generalNote?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteDescription = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        issuingNoteCode = issuingNote?.code,
        issuingNoteDescription = issuingNote?.description,
        reimbursingNoteCode = reimbursingNote?.code,
        reimbursingNoteDescription = reimbursingNote?.description,
        reimbursingNoteExtendedDescription = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description
    )

}
