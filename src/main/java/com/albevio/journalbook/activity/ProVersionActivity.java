/*
 * Sells the pro upgrade through Google Play Billing as two subscriptions (monthly, yearly) and one
 * one-time forever product. initMethods builds the BillingClient with this activity as purchase
 * listener and connects. On a successful connection, owned purchases are read synchronously and
 * the AppPref pro flag is set or cleared to match. Prices are then fetched asynchronously into the
 * SkuDetails fields. Tapping a card launches a billing flow with the matching details. Results
 * return through onPurchasesUpdated, which sets the flag, acknowledges the purchase and asks for a
 * restart.
 */
package com.albevio.journalbook.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityProBinding;
import com.albevio.journalbook.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class ProVersionActivity extends BaseActivityBinding implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Created in setBinding; every price label, card and icon update below goes through it.
     */
    ActivityProBinding binding;

    /**
     * Built in initMethods, so that call must come before any query, flow or acknowledgement here.
     */
    BillingClient billingClient;

    /**
     * Sku of the owned item found by the query methods; it stays empty until one reports a
     * PURCHASED item. purchaseSub compares it with the tapped sku to choose between a new purchase
     * and a replacement.
     */
    private String previousSubsSku = "";
    /**
     * Token of that same purchase, passed to setOldSku so Play knows which subscription to
     * replace.
     */
    private String previousSubsPurchaseToken = "";
    /**
     * Reflects the last state reported by the billing connection listener.
     */
    private boolean isServiceConnected = false;

    /**
     * Sku of the card tapped last, written in onClick just before its billing flow starts.
     */
    private String purchaseSku = "";

    /**
     * Each stays null until its price query answers. The purchase methods treat null as a server
     * error and reconnect.
     */
    SkuDetails skuDetMonthly;
    SkuDetails skuDetYearly;
    SkuDetails skuDetForever;

    /**
     * Set by either query method when any purchase is in PURCHASED state; onBillingSetupFinished
     * clears the pro flag when it is still false.
     */
    private boolean isPurchased = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro);
    }

    /**
     * Each constant holds a Play product id, returned by getSubscriptionStatus and toString; for
     * example SKU_SUB_YEARLY gives "sub_yearly".
     */
    public enum SkuIds {

        SKU_SUB_MONTHLY("sub_monthly"),
        SKU_SUB_YEARLY("sub_yearly"),
        SKU_INAPP_FOREVER("inapp_forever");

        private String SubscriptionStatus;

        SkuIds(String subscriptionStatus) {
            this.SubscriptionStatus = subscriptionStatus;
        }

        public String getSubscriptionStatus() {
            return SubscriptionStatus;
        }

        public void setSubscriptionStatus(String subscriptionStatus) {
            this.SubscriptionStatus = subscriptionStatus;
        }

        public String toString() {
            return SubscriptionStatus;
        }

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {
        // The billing library requires pending purchases to be enabled before build. setListener
        // routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // Connecting before wiring clicks starts price loading early. A tap that arrives before
        // prices load reaches the null-details branch in the purchase methods.
        setupBillingClient();
        buttonClick();
    }

    @Override
    protected void setAdapter() {

    }

    /**
     * Starts an asynchronous connection; the purchase methods call this again to retry when prices
     * never arrived.
     */
    private void setupBillingClient() {
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup continues; any other code leaves prices unset and
                // isServiceConnected unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ProVersionActivity.this.isServiceConnected = true;
                    // queryPurchases returns its result directly, so both calls have set
                    // isPurchased before the check below. With no owned item, the pro flag is
                    // cleared, which drops pro for a purchase no longer owned.
                    queryPurchaseSubs();
                    queryPurchaseInApp();
                    if (!isPurchased) {
                        AppPref.SetProVersion(ProVersionActivity.this, false);
                    }
                    // These queries answer later on callbacks and fill the SkuDetails fields and
                    // price labels.
                    showAvailableSubProducts();
                    showAvailableInAppProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only records the state; reconnection happens when a purchase attempt finds
                // missing details.
                isServiceConnected = false;
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Requests both subscription skus in one SUBS query.
     */
    private void showAvailableSubProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add(SkuIds.SKU_SUB_MONTHLY.getSubscriptionStatus());
        skuList.add(SkuIds.SKU_SUB_YEARLY.getSubscriptionStatus());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The list is null when the query fails
                if (skuDetailsList == null) {
                    return;
                }
                // Results are matched by sku id rather than list order, and unknown skus are
                // ignored.
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().equals(SkuIds.SKU_SUB_MONTHLY.getSubscriptionStatus())) {
                        skuDetMonthly = skuDetails;
                        binding.txtMonthlyPrice.setText(skuDetails.getPrice());
                    }
                    if (skuDetails.getSku().equals(SkuIds.SKU_SUB_YEARLY.getSubscriptionStatus())) {
                        skuDetYearly = skuDetails;
                        binding.txtYearlyPrice.setText(skuDetails.getPrice());
                    }
                }
            }
        });
    }

    /**
     * Same pattern as the subscription query, but for the single forever product of type INAPP.
     */
    private void showAvailableInAppProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add(SkuIds.SKU_INAPP_FOREVER.getSubscriptionStatus());
        SkuDetailsParams.Builder params1 = SkuDetailsParams.newBuilder();
        params1.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params1.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The list is null when the query fails
                if (skuDetailsList == null) {
                    return;
                }
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().equals(SkuIds.SKU_INAPP_FOREVER.getSubscriptionStatus())) {
                        skuDetForever = skuDetails;
                        binding.txtForeverPrice.setText(skuDetails.getPrice());
                    }
                }
            }
        });
    }

    /**
     * Reads cached subscriptions and returns early when the client is not ready, leaving
     * isPurchased untouched. For an active sub_yearly, this disables the yearly card, swaps its
     * purchase row for the done view, acknowledges it if needed and marks pro.
     */
    void queryPurchaseSubs() {
        if (!billingClient.isReady()) {
            return;
        }
        Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (queryPurchase != null) {
            List<Purchase> purchaseList = queryPurchase.getPurchasesList();
            if (purchaseList != null && purchaseList.size() > 0) {
                for (Purchase purchase : purchaseList) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        isPurchased = true;
                        // The restart dialog appears only when the stored flag was off, so later
                        // visits by an owner do not prompt again.
                        if (!AppPref.IsProVersion(ProVersionActivity.this)) {
                            AppPref.SetProVersion(ProVersionActivity.this, true);
                            restartapp("Premium Version is already Purchased.");
                        }
                        // When several owned purchases are listed, the last one in the list is
                        // what purchaseSub later sees.
                        previousSubsSku = purchase.getSku();
                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                        if (purchase.getSku().equalsIgnoreCase(SkuIds.SKU_SUB_MONTHLY.getSubscriptionStatus())) {
                            binding.cardMonthly.setOnClickListener(null);
                            binding.linMonthPurchase.setVisibility(View.GONE);
                            binding.relMonthly.setVisibility(View.VISIBLE);
                            binding.imageDoneMonthly.setVisibility(View.VISIBLE);
                        } else if (purchase.getSku().equalsIgnoreCase(SkuIds.SKU_SUB_YEARLY.getSubscriptionStatus())) {
                            binding.cardYearly.setOnClickListener(null);
                            binding.linYearlyPurchase.setVisibility(View.GONE);
                            binding.relYearly.setVisibility(View.VISIBLE);
                            binding.imageDoneyearly.setVisibility(View.VISIBLE);
                        }
                        // Play refunds purchases left unacknowledged, so any acknowledgement
                        // missed at purchase time is done here.
                        if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(purchase);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as queryPurchaseSubs for INAPP items. It also overwrites previousSubsSku and
     * previousSubsPurchaseToken when a forever purchase is found.
     */
    void queryPurchaseInApp() {
        if (!billingClient.isReady()) {
            return;
        }
        Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (queryPurchase != null) {
            List<Purchase> purchaseList = queryPurchase.getPurchasesList();
            if (purchaseList != null && purchaseList.size() > 0) {
                for (Purchase purchase : purchaseList) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        isPurchased = true;
                        if (!AppPref.IsProVersion(ProVersionActivity.this)) {
                            AppPref.SetProVersion(ProVersionActivity.this, true);
                            restartapp("Premium Version is already Purchased.");
                        }
                        previousSubsSku = purchase.getSku();
                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                        // Owning forever greys both subscription cards and removes all three card
                        // listeners, so no further flow can be launched from them.
                        if (purchase.getSku().equalsIgnoreCase(SkuIds.SKU_INAPP_FOREVER.getSubscriptionStatus())) {
                            AppPref.SetProVersion(ProVersionActivity.this, true);
                            int color = getResources().getColor(R.color.color_grey);
                            ColorDrawable colorDrawable = new ColorDrawable(color);
                            binding.cardMonthly.setBackground(colorDrawable);
                            binding.cardYearly.setBackground(colorDrawable);
                            binding.cardMonthly.setOnClickListener(null);
                            binding.cardYearly.setOnClickListener(null);
                            binding.cardForever.setOnClickListener(null);
                            binding.linForeverPurchase.setVisibility(View.GONE);
                            binding.relForever.setVisibility(View.VISIBLE);
                            binding.imageDoneForever.setVisibility(View.VISIBLE);
                        }
                        if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(purchase);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acknowledges by purchase token for the query methods; unlike handlePurchase, it shows no
     * dialog when done.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                billingResult.getResponseCode();
            }
        };
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Cards route to onClick. The query methods later null these listeners for owned items, so
     * tapping an owned card does nothing.
     */
    private void buttonClick() {
        binding.cardMonthly.setOnClickListener(this);
        binding.cardYearly.setOnClickListener(this);
        binding.cardForever.setOnClickListener(this);
        binding.imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProVersionActivity.this, ProHelpActivity.class));
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case records purchaseSku, then launches a flow with details cached by the price
        // queries.
        switch (v.getId()) {
            case R.id.cardMonthly:
                purchaseSku = SkuIds.SKU_SUB_MONTHLY.getSubscriptionStatus();
                purchaseSub(SkuIds.SKU_SUB_MONTHLY.getSubscriptionStatus(), skuDetMonthly);
                break;
            case R.id.cardYearly:
                purchaseSku = SkuIds.SKU_SUB_YEARLY.getSubscriptionStatus();
                purchaseSub(SkuIds.SKU_SUB_YEARLY.getSubscriptionStatus(), skuDetYearly);
                break;
            case R.id.cardForever:
                purchaseSku = SkuIds.SKU_INAPP_FOREVER.getSubscriptionStatus();
                purchaseInApp(skuDetForever);
            default:
        }
    }

    /**
     * Null details show a toast and reconnect. When an owned subscription differs from PurchaseId,
     * the flow replaces it with IMMEDIATE_WITH_TIME_PRORATION, taking effect at once with unused
     * time credited. With nothing owned, a plain purchase starts. If the owned sku equals
     * PurchaseId, no flow is launched. For example, owning sub_monthly and tapping yearly takes
     * the replacement branch.
     */
    private void purchaseSub(String PurchaseId, SkuDetails skuDetails) {
        if (skuDetails == null) {
            Toast.makeText(ProVersionActivity.this, "Server Error. try once again..", Toast.LENGTH_SHORT).show();
            setupBillingClient();
            return;
        }
        int responseCode = 0;
        BillingFlowParams flowParams = null;
        BillingResult billingResult;
        if (!previousSubsSku.isEmpty() && !previousSubsSku.equals(PurchaseId)) {
            flowParams = BillingFlowParams.newBuilder()
                    .setOldSku(previousSubsSku, previousSubsPurchaseToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .setSkuDetails(skuDetails)
                    .build();
            billingResult = billingClient.launchBillingFlow(this, flowParams);
            responseCode = billingResult.getResponseCode();
        } else if (previousSubsSku.isEmpty()) {
            flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            billingResult = billingClient.launchBillingFlow(this, flowParams);
            responseCode = billingResult.getResponseCode();
        }
    }

    /**
     * Always starts a plain one-time purchase flow once details are present.
     */
    private void purchaseInApp(SkuDetails skuDetails) {
        if (skuDetails == null) {
            Toast.makeText(ProVersionActivity.this, "Server Error. try once again..", Toast.LENGTH_SHORT).show();
            setupBillingClient();
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult billingResult = billingClient.launchBillingFlow(this, flowParams);
        int responseCode = billingResult.getResponseCode();
    }

    /**
     * Receives results of flows launched here. Only OK with a non-null list is acted on;
     * cancellations and errors change nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else {
        }
    }

    /**
     * Only PURCHASED items count, so pending ones wait for a later update or the next query. The
     * flag is stored before acknowledgement. The restart dialog appears only from the
     * acknowledgement callback, whatever code it returns, so an already acknowledged purchase sets
     * the flag without any dialog.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.SetProVersion(ProVersionActivity.this, true);
            purchase.getSku().trim().equalsIgnoreCase(purchaseSku);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                };
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }

    /**
     * The dialog cannot be dismissed. OK relaunches the launcher activity in a fresh cleared task,
     * then finishes and exits the process so the app starts again with the new pro flag.
     * Exceptions from building or showing the dialog are only printed.
     */
    public void restartapp(String str) {
        AlertDialog.Builder builder;
        try {
            builder = new AlertDialog.Builder(ProVersionActivity.this, R.style.CustomDialog);
            String message = "Restart Application for Premium Version!";
            builder.setMessage(str + "\n\n" + message)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // getLaunchIntentForPackage returns the package's main launcher
                            // intent.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
