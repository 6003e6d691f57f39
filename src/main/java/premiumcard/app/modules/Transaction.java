/*
 * Read-only record of one card transaction: amount, merchant, date and type, all strings. The
 * fields keep capitalised names such as TR_DATE.
 */
package premiumcard.app.modules;

public class Transaction {


    private String Amount;
    private String Merchant;
    private String TR_DATE;
    private String Type;



    public String getAmount() {
        return Amount;
    }

    public String getMerchant() {
        return Merchant;
    }

    public String getTR_DATE() {
        return TR_DATE;
    }

    public String getType() {
        return Type;
    }

}
