/*
 * Checks NFCScanUtils.parse against hand-built DER. Each DG13 blob is an explicitly
 * APPLICATION-tagged SEQUENCE of entries, and each entry is an INTEGER index followed by its
 * values. The test expects indices 1 to 12 and 15 to become text fields, entry 13's two nested
 * sequences to become the parents' pair, and entry 16 to be left out. It expects null for the same
 * shape under tag 11.
 */
package com.jalrolix.ekyc.utils

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.BERTags
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.DERUTF8String
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NFCScanUtilsTest {

    private fun entry(index: Int, vararg values: ASN1Encodable) =
        DERSequence(arrayOf<ASN1Encodable>(ASN1Integer(index.toLong()), *values))

    private fun text(vararg values: String) = values.map { DERUTF8String(it) }.toTypedArray()

    /**
     * With `true` the tag is explicit, so the encoding wraps a complete SEQUENCE inside the
     * application tag instead of replacing the SEQUENCE tag.
     */
    private fun dg13(tagNo: Int, vararg entries: ASN1Encodable) =
        DERTaggedObject(true, BERTags.APPLICATION, tagNo, DERSequence(entries)).encoded

    @Test
    fun parseReadsEveryIndexedFieldAndTheParentsPairOfDg13Only() {
        val names = listOf(
            "001099012345", "Nguyễn Văn A", "01/02/1990", "Nam", "Việt Nam", "Kinh", "Không",
            "Hà Nội", "Số 1, Hà Nội", "Nốt ruồi", "03/04/2021", "01/02/2030"
        )
        // mapIndexed counts from zero, so i + 1 numbers the fields 1 to 12. No entry has index 14,
        // and nothing from index 16 shows up in the expected DG13Data.
        val entries = names.mapIndexed { i, v -> entry(i + 1, *text(v)) } + listOf(
            entry(13, DERSequence(text("Nguyễn Văn B")), DERSequence(text("Trần Thị C"))),
            entry(15, *text("123456789")),
            entry(16, *text("ignored"))
        )

        val data = NFCScanUtils.parse(dg13(13, *entries.toTypedArray()))

        assertEquals(
            DG13Data(
                "001099012345", "Nguyễn Văn A", "01/02/1990", "Nam", "Việt Nam", "Kinh", "Không",
                "Hà Nội", "Số 1, Hà Nội", "Nốt ruồi", "03/04/2021", "01/02/2030",
                "Nguyễn Văn B", "Trần Thị C", "123456789"
            ),
            data
        )
        // DG11 has the same entry shape but another application tag.
        assertNull(NFCScanUtils.parse(dg13(11, entry(1, *text("001099012345")))))
    }
}
