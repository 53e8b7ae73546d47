package nornevia.store.Saree_Pojo.GCLocationObject;

/**
 * Combo entry of an order; the order lists only declare it.
 */
public class ItemComboObject {
}
