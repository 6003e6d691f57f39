/*
 * Carries a contact message with the sender's name, mobile phone, subject, text and email. All
 * five are set once through the constructor and read back through getters; there are no setters.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Message extends SimpleResource<Message> {

    private String name;
    private String mobile_phone;
    private String subject;
    private String message;
    private String email;

    public String getEmail() {
        return email;
    }
    public String getMessage() {
        return message;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getName() {
        return name;
    }
    public String getSubject() {
        return subject;
    }
    /**
     * All five arguments are Strings in a fixed position, so swapping subject and message, or
     * phone and email, still compiles. Callers must keep this order.
     */
    public Message(String name,String mobile_phone,String subject,String message,String email){
        this.name = name;
        this.mobile_phone = mobile_phone;
        this.subject = subject;
        this.message = message;
        this.email = email;
    }
}
