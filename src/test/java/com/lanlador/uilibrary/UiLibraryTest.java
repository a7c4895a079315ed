/*
 * Checks two rules under Robolectric. The first is how a grouped adapter maps flat list positions
 * to row types, groups and children. The second is how CNPinyinFactory orders names by pinyin,
 * giving each an initial letter or #. Groups drives AbsGroupAdapter from a fixed table of headers,
 * child counts and footers. Name wraps a plain string, possibly null, as a CN item for the pinyin
 * list.
 */
package com.lanlador.uilibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lanlador.uilibrary.charIndex.stickyheader.CN;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyinFactory;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the grouped forms and the contact books rest on: group/child positions, pinyin order. */
@RunWith(RobolectricTestRunner.class)
public class UiLibraryTest {

    @Test
    public void groupRowsMapToTheirGroupAndChild() {
        // {header?, children, footer?} per group
        Groups adapter = new Groups(new int[][]{{1, 2, 1}, {0, 1, 1}, {1, 0, 0}, {0, 2, 0}});
        int h = AbsGroupAdapter.TYPE_HEADER;
        int c = AbsGroupAdapter.TYPE_CHILD;
        int f = AbsGroupAdapter.TYPE_FOOTER;

        // Rows per group are 1+2+1, 0+1+1, 1+0+0 and 0+2+0, so 4+2+1+2 = 9 positions, numbered 0
        // to 8.
        assertEquals(9, adapter.getItemCount());
        int[] types = new int[11];
        int[] groups = new int[11];
        int[] children = new int[11];
        // Running p from -1 to 9 probes one position before and one after the valid range 0..8.
        // Both of those must give -1 for type, group and child.
        for (int p = -1; p <= 9; p++) {
            types[p + 1] = adapter.judgeType(p);
            groups[p + 1] = adapter.getGroupPositionForPosition(p);
            // The child index is asked with the group just found for the same position, as the
            // adapter's two-step lookup expects.
            children[p + 1] = adapter.getChildPositionForPosition(groups[p + 1], p);
        }
        // Position 4 shows the walk. Group 0 fills 0..3 with header, two children and footer.
        // Group 1 has no header, so 4 is its first child and 5 its footer. Group 2 is a lone
        // header at 6.
        assertArrayEquals(new int[]{-1, h, c, c, f, c, f, h, c, c, -1}, types);
        assertArrayEquals(new int[]{-1, 0, 0, 0, 0, 1, 1, 2, 3, 3, -1}, groups);
        // Children count from 0 within each group, so positions 7 and 8 are children 0 and 1 of
        // group 3. Headers, footers and out-of-range positions give -1.
        assertArrayEquals(new int[]{-1, -1, 0, 1, -1, 0, -1, -1, 0, 1, -1}, children);
    }

    @Test
    public void namesSortByPinyinUnderTheirInitialsAndOthersGoUnderHash() {
        List<Name> names = new ArrayList<>();
        // Besides Chinese names, the input has a digit-led string, a Latin name and a null name.
        // The null entry is kept and must come out under #.
        for (String n : new String[]{"张三", "123", "李四", "Bob", "赵六", "阿明", "王五", null}) {
            names.add(new Name(n));
        }

        List<String> sorted = new ArrayList<>();
        StringBuilder letters = new StringBuilder();
        for (CNPinyin<Name> p : CNPinyinFactory.createCNPinyinList(names)) {
            sorted.add(p.data.name);
            letters.append(p.getFirstChar());
        }

        // Lettered entries come first in A to Z order, and 张三 precedes 赵六 though both fall under
        // Z. The two # entries come last, with null ahead of "123".
        assertEquals(Arrays.asList("阿明", "Bob", "李四", "王五", "张三", "赵六", null, "123"), sorted);
        // There is one initial per sorted entry, in the same order. Bob gives B from its own first
        // letter, while 123 and null both give #.
        assertEquals("ABLWZZ##", letters.toString());
    }

    /** A person in a list indexed by the pinyin of the name. */
    static final class Name implements CN {
        /**
         * This may be null; chinese() hands it to the pinyin factory unchanged.
         */
        final String name;

        Name(String name) {
            this.name = name;
        }

        @Override
        public String chinese() {
            return name;
        }
    }

    /** Groups described as {has header (1/0), number of children, has footer (1/0)}. */
    static final class Groups extends AbsGroupAdapter {
        /**
         * Each row is {header 1/0, child count, footer 1/0}. Any header or footer value other than
         * 1 counts as absent.
         */
        private final int[][] groups;

        Groups(int[][] groups) {
            super(RuntimeEnvironment.getApplication());
            this.groups = groups;
        }

        @Override
        public int getGroupCount() {
            return groups.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups[groupPosition][1];
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return groups[groupPosition][0] == 1;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return groups[groupPosition][2] == 1;
        }

        /**
         * All layout ids are 0 because the test only asks for counts, types and positions. It
         * never creates or binds view holders.
         */
        @Override
        public int getHeaderLayout(int viewType) {
            return 0;
        }

        @Override
        public int getFooterLayout(int viewType) {
            return 0;
        }

        @Override
        public int getChildLayout(int viewType) {
            return 0;
        }

        @Override
        public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {
        }

        @Override
        public void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition) {
        }

        @Override
        public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        }
    }
}
