// Stand-in for DataTransport's synchronization guard; only its critical-section interface is used.
package zbn;

public interface nnzzzhh_2 {

    interface zbzoz_2 {
        Object gononhh();
    }
}
