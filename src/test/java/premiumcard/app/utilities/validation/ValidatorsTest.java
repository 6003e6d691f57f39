/*
 * Tests the field validators. Local checks leave a string resource id as the error, while server
 * mode leaves the message text that the BackendServer returns. local sets the input and asserts
 * that validate's boolean matches whether an error remains. server seeds the error and polls until
 * the asynchronous check replaces it. The password confirmation reads the password validator's
 * current input, so the order of the assertions matters.
 */
package premiumcard.app.utilities.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import premiumCard.app.R;
import premiumcard.app.StartApp;
import premiumcard.app.views.signup.SignupTest;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /** Validates input locally; the answer of validate() agrees with the error left. */
    static Object local(FieldValidator validator, String input) {
        validator.getInput().set(input);
        // validate returning true must go together with a null error.
        assertEquals(validator.validate(), validator.getError().get() == null);
        return validator.getError().get();
    }

    /** Validates input and waits for the error the validator ends up with (the server's answer, where it asks). */
    static Object server(FieldValidator validator, String input) throws Exception {
        validator.getInput().set(input);
        // Seeding "pending" lets the loop tell an unchanged error apart from a new answer. Any
        // value the validator writes, including null, ends the wait, and 100 rounds of 50 ms cap
        // the wait at about five seconds.
        validator.setError("pending");
        validator.validate();
        for (int i = 0; i < 100 && "pending".equals(validator.getError().get()); i++) SignupTest.idle(50);
        return validator.getError().get();
    }

    @Before
    public void setUp() {
        StartApp.pointAtStandIn();
    }

    @Test
    public void localRules() {
        NameValidator name = new NameValidator(true, false, false);
        assertEquals(R.string.please_fill_your_name, local(name, ""));
        // Lengths 2 and 33 lie just outside the range of 3 to 32.
        assertEquals(R.string.name_should_be_between_3_and_32_chars, local(name, "Al"));
        assertEquals(R.string.name_should_be_between_3_and_32_chars, local(name, "x".repeat(33)));
        assertNull(local(name, "Mona Adel"));
        NameValidator username = new NameValidator(true, false, true);
        assertEquals(R.string.please_fill_your_user_name, local(username, ""));
        // With the third flag set, a leading digit or a space fails, while dots, underscores and
        // later digits pass.
        assertEquals(R.string.name_should_contain_letters_only_without_whitespaces, local(username, "1mona"));
        assertEquals(R.string.name_should_contain_letters_only_without_whitespaces, local(username, "mona adel"));
        assertNull(local(username, "mona.adel_1"));
        // With the first flag clear, an empty input passes.
        assertNull(local(new NameValidator(false, false, true), ""));

        PasswordValidator password = new PasswordValidator(true, false);
        PasswordConfirmationValidator confirmation = new PasswordConfirmationValidator(true, password);
        // No password has been entered yet, so checking the confirmation first gives the
        // fill-the-password-first error.
        assertEquals(R.string.please_fill_the_password_first, local(confirmation, "secret1"));
        // Five characters fail the lower bound, and 65 fail the upper bound.
        assertEquals(R.string.password_should_be_between_3_and_32_chars, local(password, "12345"));
        assertEquals(R.string.password_should_be_between_3_and_32_chars, local(password, "x".repeat(65)));
        assertNull(local(password, "secret1"));
        assertEquals(R.string.please_fill_the_password_confirmation, local(confirmation, ""));
        // The comparison is case sensitive: only the first letter differs.
        assertEquals(R.string.password_confirmation_dont_match, local(confirmation, "Secret1"));
        assertNull(local(confirmation, "secret1"));

        BirthdateValidator birthdate = new BirthdateValidator(true, false);
        assertEquals(R.string.please_fill_your_date_of_birth, local(birthdate, ""));
        // Month 13 fails the format check.
        assertEquals(R.string.format_should_be_yyyymmdd, local(birthdate, "1990-13-01"));
        // A birth year ten years before the current one is under 18. Building the date from the
        // calendar keeps this case valid in any year.
        assertEquals(R.string.age_should_be_above_18, local(birthdate, (Calendar.getInstance().get(Calendar.YEAR) - 10) + "-01-01"));
        assertNull(local(birthdate, "1990-05-14"));

        CardNumberValidator card = new CardNumberValidator(true, false);
        assertEquals(R.string.please_fill_your_card_number, local(card, ""));
        // Three groups of four digits are too short, while four groups pass with the spaces
        // included.
        assertEquals(R.string.please_enter_a_valid_card, local(card, "4000 1234 5678"));
        assertNull(local(card, "4000 1234 5678 1234"));
        CardExpiryValidator expiry = new CardExpiryValidator(true, false);
        assertEquals(R.string.please_fill_your_user_card_expiry_date, local(expiry, ""));
        assertNull(local(expiry, "05-29"));

        EmailValidator email = new EmailValidator(true, false);
        assertEquals(R.string.please_fill_your_email, local(email, ""));
        // An email domain without a dot is rejected.
        assertEquals(R.string.please_enter_a_valid_email, local(email, "mona@mail"));
        assertNull(local(email, "mona@mail.example"));
        PhoneValidator phone = new PhoneValidator(true, false, "");
        assertEquals(R.string.please_fill_your_phone, local(phone, ""));
        // With an empty prefix, a number starting with 02 fails and an 11-digit number starting
        // with 01 passes.
        assertEquals(R.string.please_enter_a_valid_number, local(phone, "0201234567"));
        assertNull(local(phone, "01012345678"));
        RequiredValidator required = new RequiredValidator(true);
        // RequiredValidator is judged by its size holder, not the input. A null input fails at the
        // default size and passes once the size is set to 2.
        assertEquals(R.string.please_fill_that_field, local(required, null));
        required.getSizeHolder().set(2);
        assertNull(local(required, null));
    }

    @Test
    public void serverModeShowsTheStandInsMessage() throws Exception {
        NameValidator username = new NameValidator(true, true, true);
        // In server mode, the error is the server's message text and not a resource id.
        assertEquals("The username has already been taken.", server(username, "ahmed"));
        assertNull(server(username, "free.name"));
        // separators and country code are stripped before the value is sent
        assertEquals("The card number is already registered.", server(new CardNumberValidator(true, true), "4000 1234 5678 1234"));
        assertEquals("The card expiry date has passed.", server(new CardExpiryValidator(true, true), "05-19"));
        assertEquals("The mobile number must be 11 digits starting with 01.", server(new PhoneValidator(true, true, "+2"), "+20101234"));
        // an empty field never reaches the server, and a full name is always checked locally
        assertEquals(R.string.please_fill_your_user_name, server(username, ""));
        assertEquals(R.string.name_should_be_between_3_and_32_chars, server(new NameValidator(true, true, false), "Al"));
    }
}
