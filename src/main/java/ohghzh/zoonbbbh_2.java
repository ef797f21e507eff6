package ohghzh;

/** Dispatchers (the type of ohnzghnn_2.zbzoz). */
public interface zoonbbbh_2 {
}
