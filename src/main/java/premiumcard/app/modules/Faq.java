/*
 * Question and answer pair on SimpleResource, plus an open flag that starts false and is changed
 * only through setOpen.
 */
package premiumcard.app.modules;

import premiumcard.app.api.simpleapi.SimpleResource;

public class Faq extends SimpleResource<Faq> {




    private String answer;
    private boolean open;
    private String question;


    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

}
