/*
 * Modifier node that sets the cross-axis rule in a child's parent data from its horizontal
 * alignment. It reuses the incoming data when it is a ParentLayoutData and otherwise creates a new
 * one.
 */
package unnamed;

public final class ServiceConfigurer extends ModifierNodeBase {

   public HorizontalAlignment alignment;

   public ServiceConfigurer() {
   }

   @Override
   public Object modifyParentData(Object parentData) {
      ParentLayoutData data;
      // Any other type of parent data, or null, is replaced by a fresh ParentLayoutData.
      if (parentData instanceof ParentLayoutData) {
         data = (ParentLayoutData)parentData;
      } else {
         data = null;
      }

      if (data == null) {
         data = new ParentLayoutData();
      }

      AlignmentWrapper wrapper = new AlignmentWrapper(alignment);
      // Overwrites any earlier cross-axis rule with one built from this node's current alignment.
      data.crossAxis = new CrossAxisRule(wrapper);
      return data;
   }
}
