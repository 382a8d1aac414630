<html>
<head><title>Cucu</title></head>
<body>
<h1>Cucu, has escrito <%= application.getAttribute("loTecleado") %></h1>
<h2>Te contesta la pagina Cucu.jsp</h2>
</body>
</html>
