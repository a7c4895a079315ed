/*
 * Opens BusinessActivity with the extras the purchase tab gives a product type and checks the form
 * fields of its first product-list query. It then taps the product, confirms in the dialog that
 * appears, and builds BusinessOtherActivity from the started intent. Finally it checks that
 * screen's remarks query, which is tied to the tapped product's id.
 */
package com.lanlador.gongcheng.ui.activity.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Purchase tracking: a product type's products and a product's remarks. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTrackingTest {

    @Test
    public void theProductsOfTheTypeAndTheRemarksOfAProductAreAskedFor() {
        TestApp.backend(TestApp.sample("{\"project/getProductList\":{\"data\":{\"results\":[{\"id\":88,\"product_name\":\"瓷砖\",\"entities\":[]}]}},"
                + "\"project/getRemark\":{\"data\":{\"results\":[]}}}"));
        // as the purchase tab (BusinessFragment) opens a product type
        Intent type = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class)
                .putExtra("name", "地面材料").putExtra("percentage", "80").putExtra("id", 5).putExtra("showId", "7");
        BusinessActivity products = Robolectric.buildActivity(BusinessActivity.class, type).setup().get();

        // form holds the request's form fields. The int extra id 5 becomes type_id "5", with an
        // empty keyword and page 1 of size 10.
        Map<String, String> asked = TestApp.await("project/getProductList").form;
        assertEquals("5", asked.get("type_id"));
        assertEquals("", asked.get("keyword"));
        assertEquals("1", asked.get("page"));
        assertEquals("10", asked.get("page_size"));
        ((RecyclerView) products.findViewById(R.id.rcy)).getChildAt(0).performClick();
        // Tapping a product opens a dialog, and its rl_save button leads to the remarks screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_save).performClick();

        Intent remarks = shadowOf(products).getNextStartedActivity();
        Robolectric.buildActivity(BusinessOtherActivity.class, remarks).setup();
        Map<String, String> remarksAsked = TestApp.await("project/getRemark").form;
        // product_id is the tapped product's id 88. Remarks are asked for 20 per page, against 10
        // for products.
        assertEquals("88", remarksAsked.get("product_id"));
        assertEquals("1", remarksAsked.get("page"));
        assertEquals("20", remarksAsked.get("page_size"));
    }
}
