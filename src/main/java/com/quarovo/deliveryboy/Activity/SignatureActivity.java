/*
 * Captures a customer signature for an order and records it on the server in two requests. The
 * order JSON comes in as an extra, and the pad enables Upload and Clear only once something is
 * drawn. Upload compresses the drawing to JPEG bytes and posts it as multipart media. Response
 * receives the tag given to each CommanAPI; it takes the new media id from the "signature" reply
 * and passes it to updateOrders, whose "uploadOrder" reply returns the user to MainActivity. Both
 * requests read the same order field set in getIntentData.
 */
package com.quarovo.deliveryboy.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarovo.deliveryboy.APIClient.CommanAPI;
import com.quarovo.deliveryboy.APIClient.HttpParams;
import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.Interfaces.OnDataResponceListner;
import com.quarovo.deliveryboy.Model.OrdersData;
import com.quarovo.deliveryboy.Model.Signature;
import com.quarovo.deliveryboy.Model.UpdateOrder;
import com.quarovo.deliveryboy.R;
import com.quarovo.deliveryboy.Utils.AppPreference;
import com.quarovo.deliveryboy.Utils.BaseActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignatureActivity extends BaseActivity implements OnDataResponceListner {

    public static final int PERMISSION_REQUEST_CODE = 123;
    File mypath;
    Bitmap bitmap;
    /**
     * Default order until getIntentData parses the extra; its orderId, orderDate and
     * paymentMethodTitle go into both requests.
     */
    private OrdersData.Order order = new OrdersData().getInstance();
    private Bundle bundle;
    private String data, client_id, amount;
    private AppPreference appPreference;
    @BindView(R.id.signaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvClear)
    MediumTextView tvClear;
    @BindView(R.id.tvUpload)
    MediumTextView tvUpload;
    @BindView(R.id.crMain)
    CoordinatorLayout crMain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        getIntentData();
        setData();
    }

    public void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getString("data");
            Gson gson = new Gson();
            order = gson.fromJson(data, OrdersData.Order.class);
        }
    }

    public void setData() {
        // Both buttons start disabled so an empty pad cannot be uploaded or cleared; from here on,
        // onSigned and onClear toggle them.
        tvUpload.setEnabled(false);
        tvClear.setEnabled(false);

        mypath = new File(getFilesDir(), "myImage.png");

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                tvHint.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
                tvUpload.setEnabled(true);
                tvClear.setEnabled(true);
            }

            @Override
            public void onClear() {
                tvHint.setVisibility(View.VISIBLE);
                tvUpload.setEnabled(false);
                tvClear.setEnabled(false);
            }
        });

        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmap = signaturePad.getSignatureBitmap();
                uploadImage(getBytesFromBitmap(bitmap));
                // Shown as soon as the upload is started; the server's answer arrives later
                // through Response.
                Toast.makeText(SignatureActivity.this, "Signature Saved", Toast.LENGTH_SHORT).show();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
            }
        });
    }


    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 70 on a 0 to 100 scale; the multipart part below is named image.jpg to
        // match this format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    private void uploadImage(byte[] bitmap) {
        // The progress indicator stays up across both requests. It is dismissed when the order
        // update answers or either request fails, not after the upload alone.
        showProgress("");
        // map with extra data
        HashMap<String, RequestBody> map = new HashMap<>();

        // Text fields sent with the file: the payment method title as title, the order date as
        // both alt text and caption, and the order id as post.
        map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), order.paymentMethodTitle));
        map.put("alt_text", RequestBody.create(MediaType.parse("multipart/form-data"), order.orderDate));
        map.put("caption", RequestBody.create(MediaType.parse("multipart/form-data"), order.orderDate));
        map.put("post", RequestBody.create(MediaType.parse("multipart/form-data"), order.orderId));

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), bitmap);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", "image.jpg", requestFile);
        // The "signature" tag comes back as istype in Response, which is how this reply is told
        // apart from the order update.
        CommanAPI api = new CommanAPI("signature", SignatureActivity.this);
        api.uploadImage(HttpParams.MEDIA, body, map);
    }


    public void updateOrders(int id) {

        // For id 57 this builds
        // {"meta_data":[{"key":"pgsdb_delivery_sign_id","value":57}],"status":"completed"}, which
        // stores the media id on the order and marks it completed in one request.
        JSONArray metaarray = new JSONArray();
        JSONObject payload = new JSONObject();

        try {
            JSONObject objmeta = new JSONObject();
            objmeta.put("key", "pgsdb_delivery_sign_id");
            objmeta.put("value", id);

            metaarray.put(objmeta);
            payload.put("meta_data", metaarray);
            payload.put("status", "completed");

        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }

        // If a put fails, the exception is only logged, and whatever payload was built so far is
        // still sent.
        CommanAPI service = new CommanAPI("uploadOrder", SignatureActivity.this);
        // The target is the orders endpoint plus "/" and the order id, so the update is addressed
        // to this one order.
        service.getResponse(HttpParams.UPDATEORDERS + "/" + order.orderId, payload.toString());
    }

    @Override
    public void Response(String istype, String response, boolean isSuccess) {

        if (isSuccess) {
            // Tags are matched with contains, so a tag holding either word takes that branch;
            // "signature" is checked first.
            if (istype.contains("signature")) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<Signature>() {
                    }.getType();
                    Signature data = gson.fromJson(response, type);

                    // An id of 0, the int default when the reply lacks one, counts as a failed
                    // upload and stops the chain before the order update.
                    if (data.id != 0) {
                        updateOrders(data.id);
                    } else {
                        dismissProgress();
                        Toast.makeText(SignatureActivity.this, "Unable to Upload Signature.", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    dismissProgress();
                    Toast.makeText(SignatureActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else if (istype.contains("uploadOrder")) {
                // Progress is dismissed up front here, since every path in this branch ends the
                // wait.
                dismissProgress();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<UpdateOrder>() {
                    }.getType();
                    UpdateOrder data = gson.fromJson(response, type);

                    // A zero id leaves the user on this screen with no message, while a parse
                    // failure still goes to MainActivity.
                    if (data.id != 0) {
                        Intent intent1 = new Intent(SignatureActivity.this, MainActivity.class);
                        // CLEAR_TOP with NEW_TASK returns to MainActivity and removes any
                        // activities above it if it is already in the stack; finish then closes
                        // this screen.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                        finish();
                    }
                } catch (Exception e) {
                    Intent intent1 = new Intent(SignatureActivity.this, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    finish();
                }
            }
        } else {
            // On any failed request, the response text itself is shown to the user.
            dismissProgress();
            Toast.makeText(SignatureActivity.this, response, Toast.LENGTH_LONG).show();
        }
    }
}
