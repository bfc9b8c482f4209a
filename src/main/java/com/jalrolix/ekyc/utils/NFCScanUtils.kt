package com.jalrolix.ekyc.utils

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.BERTags

/**
 * Reads the identity fields from the chip's DG13 file. The layout assumed (ASN.1, DER):
 *
 *   DG13  ::= [APPLICATION 13] (tag 0x6D) holding the entries, directly or in a SEQUENCE / SET
 *   Entry ::= SEQUENCE { index INTEGER, value }  the value's strings (any ASN.1 string type, also
 *             nested in a SEQUENCE / SET), in order
 *
 *   index  1 identity number      6 ethnic group       11 issue date
 *          2 full name            7 religion           12 expiry date
 *          3 date of birth        8 place of birth     13 father's name, then mother's name
 *          4 gender               9 address            15 old identity number
 *          5 nationality         10 characteristics    other indexes are skipped
 *
 * Dates stay as the strings the chip holds.
 */
object NFCScanUtils {

    /**
     * Null when the bytes hold another ASN.1 structure than [APPLICATION 13].
     */
    fun parse(dg13Bytes: ByteArray): DG13Data? {
        val root = ASN1Primitive.fromByteArray(dg13Bytes)
        if (root !is ASN1TaggedObject || root.tagClass != BERTags.APPLICATION || root.tagNo != 13) {
            return null
        }
        val entries = mutableMapOf<Int, List<String>>()
        collect(root.baseObject.toASN1Primitive(), entries)
        fun value(index: Int) = entries[index]?.firstOrNull()
        return DG13Data(
            identityNumber = value(1),
            fullName = value(2),
            dateOfBirth = value(3),
            gender = value(4),
            national = value(5),
            ethnic = value(6),
            religion = value(7),
            placeOfBirth = value(8),
            address = value(9),
            characteristic = value(10),
            issueDate = value(11),
            expireDate = value(12),
            fatherName = value(13),
            motherName = entries[13]?.getOrNull(1),
            oldIdentityNumber = value(15)
        )
    }

    private fun children(obj: ASN1Primitive): List<ASN1Encodable> = when (obj) {
        is ASN1Sequence -> obj.toList()
        is ASN1Set -> obj.toList()
        else -> emptyList()
    }

    // A SEQUENCE starting with an INTEGER is an entry; any other SEQUENCE / SET holds entries.
    private fun collect(obj: ASN1Primitive, entries: MutableMap<Int, List<String>>) {
        val items = children(obj)
        val index = items.firstOrNull()
        if (index is ASN1Integer) {
            entries[index.intValueExact()] = items.drop(1).flatMap { strings(it.toASN1Primitive()) }
        } else {
            items.forEach { collect(it.toASN1Primitive(), entries) }
        }
    }

    private fun strings(obj: ASN1Primitive): List<String> =
        if (obj is ASN1String) listOf(obj.string) else children(obj).flatMap { strings(it.toASN1Primitive()) }
}
