/*
 * Exercises the SDK's account calls against a fresh server for each test. It covers email, OTP and
 * social sign-in, registration, password reset and change, profile and phone updates, addresses,
 * attachment upload, and the JSON error body of a refused login. Codes the server sends by OTP or
 * email are read back through server.lastCode. A signed-in client comes from signedIn, and a
 * tokenless one from client(null).
 */
package com.welsaren.storesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.misc.AttachmentUploadEntity;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequest;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginTokenRequest;
import com.welsaren.storesdk.network.api.misc.AttachmentType;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

public class StoreClientAccountTest extends StoreClientTestBase {

    @Test
    public void signInWithEmailAndPassword() {
        // client(null) carries no token. The token from this login builds a second client that
        // fetches the customer's own details.
        LoginResponse login = client(null).loginUsingEmail(EMAIL, PASSWORD).blockingGet();
        assertEquals("Asha", login.getCustomer().firstName());
        assertEquals(EMAIL, client(login.getToken()).getCustomerDetails().blockingGet().getData().local().email());
    }

    @Test
    public void signInWithPhoneAndTheOtpFromTheOutbox() {
        StoreClient client = client(null);
        // The code must be generated before server.lastCode can return it for this phone.
        client.generateOtp(PHONE, true).blockingGet();
        LoginResponse login = client.loginUsingPhoneNumber(PHONE, server.lastCode(PHONE)).blockingGet();
        assertEquals(EMAIL, login.getCustomer().local().email());
        assertNotNull(login.getToken());
    }

    @Test
    public void socialLoginMakesAnAccountForANewEmail() {
        // The store id comes from the running server, gender is left empty, and the Google token
        // is a plain string.
        SocialLoginRequest request = SocialLoginRequest.builder().setStoreId(server.storeId()).setFirstName("Ravi")
                .setLastName("K").setGender("").setEmail("ravi@example.com").setGoogleToken(new SocialLoginTokenRequest("google-id-token")).build();
        // No account exists yet for this email, so the response carries a new customer and a
        // working token.
        SocialLoginResponse login = client(null).socialLogin(request).blockingGet();
        assertEquals("ravi@example.com", login.getCustomer().local().email());
        assertEquals("Ravi", client(login.getToken()).getCustomerDetails().blockingGet().getData().firstName());
    }

    @Test
    public void registerThenSignIn() {
        StoreClient client = client(null);
        // The argument order is first name, last name, email, phone, password. The phone is kept
        // under the customer's local section.
        CustomerEntity made = client.registerUser("Ravi", "K", "ravi@example.com", "9123456780", "ravi-pass").blockingGet().getData();
        assertEquals("9123456780", made.local().phoneNumber());
        // Matching ids show that the email login reaches the account just registered.
        assertEquals(made.id(), client.loginUsingEmail("ravi@example.com", "ravi-pass").blockingGet().getCustomer().id());
    }

    @Test
    public void forgotThenResetPasswordWithTheEmailedCode() {
        StoreClient client = client(null);
        client.forgotPassword(EMAIL).blockingGet();
        // Arguments are the code, the email and the new password. The code is the one
        // forgotPassword left for this email.
        client.resetPassword(server.lastCode(EMAIL), EMAIL, "new-secret").blockingGet();
        assertNotNull(client.loginUsingEmail(EMAIL, "new-secret").blockingGet().getToken());
    }

    @Test
    public void updateProfile() {
        StoreClient client = signedIn();
        // Gender is "female" and the last two fields are null. Only the last name is checked
        // afterwards.
        client.updateCustomerDetails("Asha", "Krishnan", "female", null, null).blockingGet();
        assertEquals("Krishnan", client.getCustomerDetails().blockingGet().getData().lastName());
    }

    @Test
    public void updatePassword() {
        // The old password goes first. A fresh tokenless client signing in with the new one proves
        // the change.
        signedIn().updatePassword(PASSWORD, "better-secret").blockingGet();
        assertNotNull(client(null).loginUsingEmail(EMAIL, "better-secret").blockingGet().getToken());
    }

    @Test
    public void updatePhoneNumberWithItsOtp() {
        StoreClient client = signedIn();
        // A code for the new number is generated before the update, which must present it.
        client.generateOtp("9123456780", false).blockingGet();
        client.updatePhoneNumber("9123456780", server.lastCode("9123456780")).blockingGet();
        assertEquals("9123456780", client.getCustomerDetails().blockingGet().getData().local().phoneNumber());
    }

    @Test
    public void addThenDeleteAnAddress() {
        StoreClient client = signedIn();
        AddressEntity office = AddressEntity.builder().setFirstName("Asha").setLastName("Raman").setStreet("1 Mount Road")
                .setCity("Chennai").setState("Tamil Nadu").setCountry("India").setZipCode("600001").setIsDefault(false).build();
        CustomerEntity added = client.addCustomerAddress(office).blockingGet().getData();
        // The seeded customer already has one address, so adding makes 2, with the new one at
        // index 1.
        assertEquals(2, added.address().size());
        AddressEntity saved = added.address().get(1);
        assertEquals("600001", saved.zipCode());
        // Deleting the saved entry leaves only the seeded address.
        assertEquals(1, client.deleteCustomerAddress(saved).blockingGet().getData().address().size());
    }

    @Test
    public void uploadAProfileImage() throws Exception {
        // The content is plain text, not image data. The test only checks that the bytes come back
        // unchanged from the returned url.
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), "not really a png".getBytes(StandardCharsets.UTF_8));
        AttachmentUploadEntity upload = signedIn().uploadAttachment(file, AttachmentType.PROFILE_IMAGE).blockingGet();
        assertEquals("PROFILE_IMAGE", upload.type());
        // Opening upload.url() fetches the stored file from the server, so the comparison covers
        // the real upload.
        try (InputStream in = new URL(upload.url()).openStream()) {
            assertEquals("not really a png", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aRefusedSignInCarriesTitleMessageAndAction() throws Exception {
        // errorBody fails unless the call ends in an HTTP error, and parses that error's body as
        // JSON.
        JSONObject wrongPassword = errorBody(client(null).loginUsingEmail(EMAIL, "wrong"));
        assertEquals("Incorrect password", wrongPassword.getString("title"));
        assertEquals("The password is incorrect", wrongPassword.getString("message"));
        // A wrong password carries no action. An unknown email carries the sign_up action and
        // names the email in its message.
        assertFalse(wrongPassword.has("action"));
        JSONObject unknown = errorBody(client(null).loginUsingEmail("nobody@example.com", "whatever"));
        assertEquals("sign_up", unknown.getString("action"));
        assertTrue(unknown.getString("message").contains("nobody@example.com"));
    }
}
