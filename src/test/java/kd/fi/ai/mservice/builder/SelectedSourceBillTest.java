/*
 * Holds SelectedSourceBill to two expectations: copy keeps every scalar setting but starts with
 * new, empty bill-id and template-id collections, and Java serialization keeps the settings and
 * both collections. filled builds one selection for both tests. assertSettings checks only the
 * scalar settings both tests share, so each test checks the collections on its own.
 */
package kd.fi.ai.mservice.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import kd.fi.ai.builder.GLVoucherUnionType;

class SelectedSourceBillTest {

    private static SelectedSourceBill filled() {
        SelectedSourceBill bill = new SelectedSourceBill();
        bill.setEntityNumber("sample_bill");
        bill.getBillIds().add(1L);
        // Bill id 1 is added twice. The expected set {1, 2} means getBillIds must drop the
        // duplicate, and because HashSet.equals needs another Set, getBillIds must itself return a
        // Set.
        bill.getBillIds().add(1L);
        bill.getBillIds().add(2L);
        bill.setUnionType(GLVoucherUnionType.BY_UNION_FIELDS);
        bill.setUnionFields("org,currency");
        bill.setIgnoreBillNetControl(true);
        bill.setMultiDap(true);
        bill.setIgnoreTemplateUnique(true);
        bill.setMergeCode("M-01");
        // The ids are added out of order (30, 10, 20) and expected back in that same order, so
        // getTemplateIds must keep insertion order.
        bill.getTemplateIds().addAll(Arrays.asList(30L, 10L, 20L));
        bill.setEventClassID(7L);
        return bill;
    }

    private static void assertSettings(SelectedSourceBill bill) {
        assertEquals("sample_bill", bill.getEntityNumber());
        assertEquals(GLVoucherUnionType.BY_UNION_FIELDS, bill.getUnionType());
        assertEquals("org,currency", bill.getUnionFields());
        assertTrue(bill.isIgnoreBillNetControl() && bill.isMultiDap() && bill.isIgnoreTemplateUnique());
        assertEquals("M-01", bill.getMergeCode());
        assertEquals(7L, bill.getEventClassID());
    }

    @Test
    void copyKeepsEverySettingWithNewEmptyCollections() {
        SelectedSourceBill bill = filled();
        SelectedSourceBill copy = bill.copy();

        assertSettings(copy);
        assertTrue(copy.getBillIds().isEmpty() && copy.getTemplateIds().isEmpty());
        // Adding to the copy and then checking the original proves the two do not share
        // collections.
        copy.getBillIds().add(9L);
        copy.getTemplateIds().add(9L);
        assertEquals(new HashSet<Object>(Arrays.asList(1L, 2L)), bill.getBillIds());
        assertEquals(Arrays.asList(30L, 10L, 20L), new ArrayList<>(bill.getTemplateIds()));
    }

    @Test
    void filledSelectionSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream before toByteArray flushes everything written.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(filled());
        }
        SelectedSourceBill read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (SelectedSourceBill) in.readObject();
        }

        assertSettings(read);
        assertEquals(new HashSet<Object>(Arrays.asList(1L, 2L)), read.getBillIds());
        assertEquals(Arrays.asList(30L, 10L, 20L), new ArrayList<>(read.getTemplateIds()));
    }
}
