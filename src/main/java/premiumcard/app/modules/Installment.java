package premiumcard.app.modules;

/**
 * One instalment row of the balance: its label and amount, both as strings.
 */
public class Installment {

    private String name;
    private String amount;

    public Installment(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
